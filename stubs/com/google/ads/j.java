/* Ad service stand-in (not the real SDK): InterstitialAd. No ad is ever served, so it is never ready. */
package com.google.ads;

public class j implements a_2 {
	/** isReady */
	public boolean a() {
		return false;
	}

	/** show: nothing to show */
	public void b() {
	}
}
