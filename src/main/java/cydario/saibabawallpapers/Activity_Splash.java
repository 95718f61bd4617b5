/*
 * Shows a splash screen with a brand-tinted spinner while an interstitial ad loads, then moves on
 * to MainActivity. The ad listener drives the flow. A loaded ad is shown at once, and closing it
 * opens MainActivity. A failed load hides the spinner and opens MainActivity after a three-second
 * wait on a background thread. Both paths finish this activity so it leaves the back stack.
 */
package cydario.saibabawallpapers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Activity_Splash extends Activity {

	AdRequest adRequest;

	private InterstitialAd interstitial;
	ProgressBar progress;
	RelativeLayout rl;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		progress = (ProgressBar)findViewById(R.id.progress);
		rl =(RelativeLayout)findViewById(R.id.layout);

		// SRC_IN keeps the spinner's shape but paints it entirely in the brand color.
		progress.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.brand_red), android.graphics.PorterDuff.Mode.SRC_IN);


		// Create an ad.
		adRequest = new AdRequest.Builder().build();
		interstitial = new InterstitialAd(Activity_Splash.this);
		interstitial.setAdUnitId(
				this.getResources().getString(R.string.interstial_ad_unit_id));

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
		progress.setVisibility(View.VISIBLE);
		rl.setVisibility(View.VISIBLE);

		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.interstial_ad_unit_id));

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		// Set the AdListener.
		interstitial.setAdListener(new AdListener() {
			// Fires when the ad is ready; the ad's later close is what leads on to MainActivity.
			public void onAdLoaded() {
				displayInterstitial();
			}
			@Override
			public void onAdClosed() {
				progress.setVisibility(View.GONE);
				rl.setVisibility(View.GONE);
				startActivity(new Intent(Activity_Splash.this, MainActivity.class));
				Activity_Splash.this.finish();
				super.onAdClosed();
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				progress.setVisibility(View.GONE);
				rl.setVisibility(View.GONE);
				// Sleeps off the UI thread so the splash stays up three seconds before moving on;
				// if interrupted, no navigation happens and the splash remains.
				Thread timer = new Thread(){
					public  void run()
					{
						try{
							sleep(3000);
							startActivity(new Intent(Activity_Splash.this, MainActivity.class));
							Activity_Splash.this.finish();
						}
						catch(InterruptedException e)
						{

						}
					}
				};
				timer.start();
				super.onAdFailedToLoad(errorCode);
			}
		});
	}
	public void displayInterstitial() {

		// Guards against calling show before the ad has finished loading.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Left empty so the back key cannot leave the splash while the ad flow runs.
	 */
	@Override
	public void onBackPressed() {
	}


}
