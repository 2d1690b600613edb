// Stand-in for Google's ads SDK: a banner ad request. Nothing goes to the network.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
