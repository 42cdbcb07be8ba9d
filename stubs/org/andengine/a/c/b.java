/* Engine stand-in (not AndEngine): SoundFactory; the sound file must be in the assets. */
package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;

public class b {
	private static String basePath = "";

	public static void a(String pAssetBasePath) {
		basePath = pAssetBasePath;
	}

	public static a_2 a(c pSoundManager, Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open(basePath + pAssetPath).close();
		return new a_2();
	}
}
