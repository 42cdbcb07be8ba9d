/* Ad service stand-in (not the real SDK): AdListener. */
package com.google.ads;

public interface c_2 {
	/** onReceiveAd */
	void a(a_2 pAd);

	/** onFailedToReceiveAd */
	void a(a_2 pAd, e_2 pErrorCode);

	/** onPresentScreen */
	void b(a_2 pAd);

	/** onDismissScreen */
	void c(a_2 pAd);

	/** onLeaveApplication */
	void d(a_2 pAd);
}
