/*
 * Runs a four-option quiz, one question at a time, from the Quiz table of appdata.sqlite, keyed by
 * the static catid. catid starts from PushNotificationHandler.qid when
 * PushNotificationHandler.topic is 4, and from Quiz.catid otherwise. showItem resets the option
 * colours and loads the question, its options and the answer number. The om1 to om4 tap handlers
 * compare their option number with ans: a right pick turns green, and a wrong pick turns red and
 * asks check to reveal the right one after a delay. next and previous walk ids 1 to 50, jumping
 * over 25 in both directions, and share sends the current question with its answer.
 */
package com.garrofen.learngoprogramming;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.garrofen.learngoprogramming.onesignal.PushNotificationHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class Quiz_view extends Activity {
	/**
	 * These hold the current row. ans holds AnswerInt as text, and each tap handler and check
	 * parse it with Integer.parseInt.
	 */
	String id, q, o1s, o2s, o3s, o4s, ans;
	private boolean mIsBackButtonPressed;
	private static final int ANSWER_REVEAL_DELAY = 500;
	private InterstitialAd interstitial;
	public static String catid;
	ArrayList<HashMap<String, String>> contactList;
	TextView o1, o2, o3, o4;
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz_view);
		// The option views are looked up once here, because showItem and the tap handlers recolour
		// them many times.
		o1 = findViewById(R.id.o1);
		o2 = findViewById(R.id.o2);
		o3 = findViewById(R.id.o3);
		o4 = findViewById(R.id.o4);

		if(PushNotificationHandler.topic == 4)
		{
			catid = PushNotificationHandler.qid;
		}else{
		catid = Quiz.catid;
		}
		showItem();
		banner();
		// The interstitial field is assigned in loadAdnow, and onBackPressed relies on it.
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
	public void banner() {
		 mAdView = findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    mAdView.loadAd(adRequest);
	  }
	public void showItem() {
		// Resets every option to dark gray, so green or red from the previous question does not
		// carry over to the next one.
		o1.setBackgroundColor(Color.DKGRAY);
		o2.setBackgroundColor(Color.DKGRAY);
		o3.setBackgroundColor(Color.DKGRAY);
		o4.setBackgroundColor(Color.DKGRAY);
		SQLiteDatabase db;
		db = openOrCreateDatabase("appdata.sqlite", MODE_PRIVATE, null);
		String dbCols[] = new String[] { "id", "catId", "Question", "option1", "option2","option3",
				"option4", "AnswerInt", "favourite" };
		// Index 7 is AnswerInt, following dbCols order. If no row matches, the fields and views
		// keep the previous question.
		Cursor c1 = db.query("Quiz", dbCols, "id=?",new String[]{ catid}, null, null, null, null);
		while (c1.moveToNext()) {
			id = c1.getString(0);
			q = c1.getString(2);
			o1s = c1.getString(3);
			o2s = c1.getString(4);
			o3s = c1.getString(5);
			o4s = c1.getString(6);
			ans = c1.getString(7);
			TextView que = findViewById(R.id.question);
			// The question is prefixed with its id, for example "QNO : 12 :- " followed by the
			// question text.
			que.setText("QNO : " + id + " :- " + q);
			o1.setText(o1s);
			o2.setText(o2s);
			o3.setText(o3s);
			o4.setText(o4s);
		}
		c1.close();
		db.close();
	}
	public void share(View view) {
		Intent localIntent = new Intent("android.intent.action.SEND");
		  localIntent.setType("text/plain");
		// The options are numbered 1 to 4 in the shared text, so the number in ans shows which
		// option is correct.
		String msh1 = "Q : " + q + "\n\n1. " + o1s + "\n2. " + o2s + "\n3. " + o3s + "\n4. " + o4s + "\n" + "Ans : " + ans;
		localIntent.putExtra("android.intent.extra.SUBJECT", "");
		localIntent.putExtra(
				"android.intent.extra.TEXT",
				"\n"
						+ msh1 + "\n\nGet All GO Material : "
						+ "https://play.google.com/store/apps/details?id=com.garrofen.learngoprogramming");

		startActivity(Intent.createChooser(localIntent, "Share via"));
	}
	private boolean MyStartActivity(Intent aIntent) {
		try {
			startActivity(aIntent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		interstitial.show();

	}
	// After a wrong pick, highlights the correct option after a short delay
	public void check() {
		// The correct option turns green ANSWER_REVEAL_DELAY (500 ms) after a wrong pick. If ans is
		// not 1 to 4, nothing turns green.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				if (!mIsBackButtonPressed) {
					if (Integer.parseInt(ans) == 1) {
						o1.setBackgroundColor(Color.GREEN);
					} else if (Integer.parseInt(ans) == 2) {
						o2.setBackgroundColor(Color.GREEN);
					} else if (Integer.parseInt(ans) == 3) {
						o3.setBackgroundColor(Color.GREEN);
					} else if (Integer.parseInt(ans) == 4) {
						o4.setBackgroundColor(Color.GREEN);
					}
				}
			}
		}, ANSWER_REVEAL_DELAY);
	}

	public void om1(View view) {
		// For example, with ans "3", tapping o1 turns it red at once, and check then turns o3
		// green 500 ms later.
		if (Integer.parseInt(ans) == 1) {
			o1.setBackgroundColor(Color.GREEN);
		} else {
			o1.setBackgroundColor(Color.RED);
			check();
		}
	}

	public void om2(View view) {
		if (Integer.parseInt(ans) == 2) {
			o2.setBackgroundColor(Color.GREEN);
		} else {
			o2.setBackgroundColor(Color.RED);
			check();
		}
	}

	public void om3(View view) {
		if (Integer.parseInt(ans) == 3) {
			o3.setBackgroundColor(Color.GREEN);
		} else {
			o3.setBackgroundColor(Color.RED);
			check();

		}
	}

	public void om4(View view) {
		if (Integer.parseInt(ans) == 4) {
			o4.setBackgroundColor(Color.GREEN);
		} else {
			o4.setBackgroundColor(Color.RED);
			check();
		}
	}

	/**
	 * Stepping forward from 50 only shows a toast. From 24 the next id is 26.
	 */
	public void next(View view) {
		int a = Integer.parseInt(catid);
		if (a == 50) {
			Toast.makeText(this, "Questions Ended", Toast.LENGTH_LONG).show();
		} else if (a == 24) {
			// question 25 is skipped
			a = 26;
			catid = String.valueOf(a);
			showItem();
		} else {
			a = a + 1;
			catid = String.valueOf(a);
			showItem();
		}
	}

	public void previous(View view) {
		int a = Integer.parseInt(catid);
		if (a == 1) {
			Toast.makeText(this, "Press Next Button", Toast.LENGTH_LONG).show();
		} else if (a == 26) {
			a = 24;
			catid = String.valueOf(a);
			showItem();
		} else {
			a = a - 1;
			catid = String.valueOf(a);
			showItem();
		}
	}
}
