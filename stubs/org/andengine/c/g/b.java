/* Engine stand-in (not AndEngine): IScreenCaptureCallback. */
package org.andengine.c.g;

public interface b {
	/** onScreenCaptured */
	void a(String pFilePath);

	/** onScreenCaptureFailed */
	void a(String pFilePath, Exception pException);
}
