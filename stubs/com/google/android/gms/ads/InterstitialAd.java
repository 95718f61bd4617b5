// Stand-in for the Google Mobile Ads SDK's InterstitialAd: there is no ad network here,
// so an ad never fills and loadAd answers onAdFailedToLoad later on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private AdListener listener;

	public InterstitialAd(Context context) {
	}
	public void setAdUnitId(String adUnitId) {
	}
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onAdFailedToLoad(3); // no fill
				}
			}
		});
	}
	public boolean isLoaded() {
		return false;
	}
	/**
	 * Shows nothing, unlike the SDK, which displays a loaded ad.
	 */
	public void show() {
	}
}
