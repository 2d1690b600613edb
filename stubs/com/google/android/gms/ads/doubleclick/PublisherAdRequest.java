// Stand-in for Google's ads SDK: an interstitial ad request. Nothing goes to the network.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {

	public static class Builder {
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
