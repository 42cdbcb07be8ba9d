/* Engine stand-in (not AndEngine): FontFactory; a font from the assets must be there and be a font. */
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class b {
	private static String basePath = "";

	public static void a(String pAssetBasePath) {
		basePath = pAssetBasePath;
	}

	public static a_2 a(c pFontManager, org.andengine.opengl.c.e pTextureManager, int pWidth, int pHeight,
			org.andengine.opengl.c.g pTextureOptions, AssetManager pAssetManager, String pAssetPath, float pSize,
			boolean pAntiAlias, int pColor) {
		Typeface.createFromAsset(pAssetManager, basePath + pAssetPath);
		return new a_2(pSize);
	}

	public static a_2 a(c pFontManager, org.andengine.opengl.c.e pTextureManager, int pWidth, int pHeight,
			Typeface pTypeface, float pSize) {
		return new a_2(pSize);
	}
}
