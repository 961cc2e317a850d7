/*
 * Shows one program entry from the program table of appdata.sqlite, with its name, source and
 * output, chosen by the static catid. catid starts from PushNotificationHandler.qid when
 * PushNotificationHandler.topic is 3, and from Programs.catid otherwise. next and previous move
 * catid by one within 1 to 50 and re-run showItem, which refills three text views. share builds a
 * plain-text message from the fields last loaded. A banner ad and an interstitial ad are loaded in
 * onCreate, and the interstitial is shown on back press.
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

public class Programs_view extends Activity {
	/**
	 * Set by showItem from the matched row and reused by share. They stay null, and print as
	 * "null", if nothing has matched yet.
	 */
	String id, programName, program, output;
	private InterstitialAd interstitial;
	public static String catid;
private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.program_view);
		if(PushNotificationHandler.topic == 3)
		{
			// When a notification of topic 3 is handled, it takes priority over the id chosen in
			// the Programs list.
			catid = PushNotificationHandler.qid;
		}else{
			catid = Programs.catid;
		}
		showItem();
		banner();
		// This must run in onCreate, since onBackPressed calls show on the interstitial field
		// assigned here.
		loadAdnow();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The interstitial is shown while the activity is already finishing.
		interstitial.show();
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
	public void banner() {
		 mAdView = findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    mAdView.loadAd(adRequest);
	  }
	public void showItem() {
		SQLiteDatabase db;
		db = openOrCreateDatabase("appdata.sqlite", MODE_PRIVATE, null);
		String dbCols[] = new String[] { "id", "catId", "programName","program",
				"output", "favourite" };
		// Indexes in the loop follow dbCols order: 2 is programName, 3 is program and 4 is output.
		// Because id is matched, at most one row is expected. With no match the views are left
		// unchanged.
		Cursor c1 = db.query("program", dbCols, "id=?",new String[]{ catid}, null, null, null, null);
		while (c1.moveToNext()) {
			id = c1.getString(0);
			programName = c1.getString(2);
			program = c1.getString(3);
			output = c1.getString(4);
			// The name goes into the view with id question, and the program text into the view
			// with id answer.
			TextView que = findViewById(R.id.question);
			TextView ans = findViewById(R.id.answer);
			TextView out = findViewById(R.id.output);
			que.setText(programName);
			ans.setText(program);
			out.setText(output);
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
						+ "Q : " + programName + "\n\nProgram : \n" + program + "\nOutput : \n" + output + "\n\nGet All GO Material : "
						+ "https://play.google.com/store/apps/details?id=com.garrofen.learngoprogramming");

		startActivity(Intent.createChooser(localIntent, "Share via"));
	}
	private boolean MyStartActivity(Intent aIntent) {
	    try
	    {
	      startActivity(aIntent);
	      return true;
	    }
	    catch (ActivityNotFoundException e)
	    {
	      return false;
	    }
	  }
	
	public void next(View view) {
		int a = Integer.parseInt(catid);
		// For example, "49" becomes "50" and reloads, while at 50 a toast is shown and catid is
		// left as it is.
		if(a==50)
			Toast.makeText(this, "Questions Ended", Toast.LENGTH_LONG).show();
		else{
		a = a + 1;
		catid = String.valueOf(a);
		showItem();
		}
	}
	public void previous(View view) {
		// 1 is the lowest id, so going back from it only shows a toast.
		int a = Integer.parseInt(catid);
		if(a==1)
			Toast.makeText(this, "Press Next Button", Toast.LENGTH_LONG).show();
		else{
		a = a - 1;
		catid = String.valueOf(a);
		showItem();
		}
	}
}
