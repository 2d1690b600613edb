// Stand-in for Google's ads SDK: a banner. With no ad server, a loaded request counts as an ad that arrived, with nothing in it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(final AdRequest adRequest) {
		removeAllViews();
		addView(new View(getContext()));
	}
}
