// Stand-in for Google's ads SDK: an interstitial. With no ad server, a requested ad counts as arrived, with nothing in it;
// show() puts it up as an empty full-screen dialog and uses it up.
package com.google.android.gms.ads.doubleclick;

import android.app.Dialog;
import android.content.Context;

public class PublisherInterstitialAd {

	private final Context mContext;
	private boolean mLoaded;

	public PublisherInterstitialAd(final Context context) {
		this.mContext = context;
	}

	public void setAdUnitId(final String adUnitId) {
	}

	public void loadAd(final PublisherAdRequest publisherAdRequest) {
		this.mLoaded = true;
	}

	public boolean isLoaded() {
		return this.mLoaded;
	}

	public void show() {
		if (this.mLoaded) {
			this.mLoaded = false;
			new Dialog(this.mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen).show();
		}
	}
}
