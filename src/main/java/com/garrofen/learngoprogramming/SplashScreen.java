/*
 * Shows the splash layout for SPLASH_DURATION (4000 ms) while an interstitial ad loads. After the
 * delay it always finishes itself. Unless back was pressed during the wait, it then opens
 * MainActivity and shows the interstitial. onBackPressed sets mIsBackButtonPressed, which the
 * delayed runnable reads. loadAdnow runs before the runnable is posted, so interstitial is
 * assigned by the time the runnable uses it.
 */
package com.garrofen.learngoprogramming;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreen extends Activity {

	private static final int SPLASH_DURATION = 4000;
	private InterstitialAd interstitial;
	
	/**
	 * Set only by onBackPressed, and checked by the delayed runnable so that MainActivity is not
	 * opened after the user backs out.
	 */
	private boolean mIsBackButtonPressed;
	 String TAG = "GCM Tutorial::Activity";
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.splash);
	        loadAdnow();
	        Handler handler = new Handler();
	        handler.postDelayed(new Runnable() {
	            @Override
	            public void run() {
	                // finish comes before the check, so the splash closes whether or not
	                // MainActivity is started.
	                finish();
	                if (!mIsBackButtonPressed) {
	                    Intent intent = new Intent(SplashScreen.this, MainActivity.class);
	                    startActivity(intent);
	                    // The interstitial is shown right after MainActivity is requested, so the
	                    // ad appears on top of it.
	                    interstitial.show();
	                  }
	 
	           }
	 
	        }, SPLASH_DURATION);
	    }
	    @Override
	    public void onBackPressed() {
	        mIsBackButtonPressed = true;
	        super.onBackPressed();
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
}
