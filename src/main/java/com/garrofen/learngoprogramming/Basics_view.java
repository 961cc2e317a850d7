/*
 * Shows one question and its answer from the Basics table of the app-private SQLite database,
 * picking the row by the static catid. On launch catid comes from PushNotificationHandler.qid when
 * PushNotificationHandler.topic is 2, and from Basics.catid otherwise. The next and previous
 * buttons step catid by one between 1 and 50 and call showItem again to refill the two text views.
 * share sends the displayed text through a chooser. onCreate also loads a banner and an
 * interstitial ad, and the interstitial is shown when back is pressed.
 */
package com.garrofen.learngoprogramming;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.garrofen.learngoprogramming.onesignal.PushNotificationHandler;

public class Basics_view extends Activity {
	/**
	 * Filled by showItem from the last matching row. share reads ques and anss, so if no row has
	 * matched they are null and Java string concatenation puts "null" into the shared text.
	 */
	String id, ques, anss;
	private InterstitialAd interstitial;
	/**
	 * Row id kept as a string because it is bound straight into the query. Being static, it is
	 * shared by every instance of this activity and keeps its value between launches within the
	 * same process.
	 */
	public static String catid;
private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.basics_view);
		if(PushNotificationHandler.topic == 2)
		{
			catid = PushNotificationHandler.qid;
		}else{
		catid = Basics.catid;
		}
		// catid must be set before this call, because showItem binds it as the query argument.
		showItem();
		banner();
		// interstitial is only assigned here, and onBackPressed dereferences it.
		loadAdnow();
	}
	public void loadAdnow() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_Full));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
	    	@Override
	    	public void onAdLoaded() {
	    		
	    	}
	    	});
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		interstitial.show();
	}

	public void banner() {
		 mAdView = findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    mAdView.loadAd(adRequest);
	  }
	public void showItem() {
		SQLiteDatabase db;
		// Opens or creates appdata.sqlite on every call, and showItem closes it again at the end,
		// so no connection stays open between items.
		db = openOrCreateDatabase("appdata.sqlite", MODE_PRIVATE, null);
String dbCols[] = new String[] { "id", "catId", "Question", "Answer",
				"favourite" };
		// The column indexes read below follow dbCols order: 0 is id, 2 is Question and 3 is
		// Answer. If no row has this id, the loop body never runs and the views keep their
		// previous text.
		Cursor c1 = db.query("Basics", dbCols, "id=?",new String[]{ catid}, null, null, null, null);

		while (c1.moveToNext()) {
			id = c1.getString(0);
			ques = c1.getString(2);
			anss = c1.getString(3);
			TextView que = findViewById(R.id.question);
			TextView ans = findViewById(R.id.answer);
			que.setText(ques);
			ans.setText(anss);

		}
		c1.close();
		db.close();

	}
	public void share(View view) {
		Intent localIntent = new Intent("android.intent.action.SEND");
		  localIntent.setType("text/plain");
		localIntent.putExtra("android.intent.extra.SUBJECT", "");
		localIntent.putExtra(
				"android.intent.extra.TEXT",
				"\n"
						+ ques + "\n\n" + anss + "\n\nGet All GO Material : "
						+ "https://play.google.com/store/apps/details?id=com.garrofen.learngoprogramming");

		startActivity(Intent.createChooser(localIntent, "Share via"));
	}
	private boolean MyStartActivity(Intent aIntent) {
	    try	{
	      startActivity(aIntent);
	      return true;
	    }
	    catch (ActivityNotFoundException e) {
	      return false;
	    }
	  }
	public void next(View view) {
		// For example, catid "7" becomes 8, is stored back as "8" and the row is reloaded. At 50
		// only a toast is shown and catid stays the same.
		int a = Integer.parseInt(catid);
		if(a==50)
			Toast.makeText(this, "Questions Ended", Toast.LENGTH_LONG).show();
		else{
		a = a + 1;
		catid = String.valueOf(a);
		showItem();
		}
	}
	public void previous(View view) {
		int a = Integer.parseInt(catid);
		// This mirrors next: 1 is the lower bound and shows a toast, and any other value steps
		// down by one and reloads.
		if(a==1)
			Toast.makeText(this, "Press Next Button", Toast.LENGTH_LONG).show();
		else{
		a = a - 1;
		catid = String.valueOf(a);
		showItem();
		}
	}
}
