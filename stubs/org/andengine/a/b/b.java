/* Engine stand-in (not AndEngine): MusicFactory; the music file must be in the assets. */
package org.andengine.a.b;

import android.content.Context;

import java.io.IOException;

public class b {
	private static String basePath = "";

	public static void a(String pAssetBasePath) {
		basePath = pAssetBasePath;
	}

	public static a_2 a(c pMusicManager, Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open(basePath + pAssetPath).close();
		return new a_2();
	}
}
