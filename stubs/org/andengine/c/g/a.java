/*
 * Engine stand-in (not AndEngine): ScreenCapture. Nothing is rendered, so the capture is a blank
 * PNG of the asked size, written bottom row first as OpenGL reads pixels.
 */
package org.andengine.c.g;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

public class a extends org.andengine.c.a_2 {
	public void a(int pWidth, int pHeight, String pFilePath, b pCallback) {
		try {
			BufferedImage image = new BufferedImage(pWidth, pHeight, BufferedImage.TYPE_INT_ARGB);
			if (!javax.imageio.ImageIO.write(image, "png", new File(pFilePath))) {
				throw new IOException("no PNG writer");
			}
			pCallback.a(pFilePath);
		} catch (IOException e) {
			pCallback.a(pFilePath, e);
		}
	}
}
