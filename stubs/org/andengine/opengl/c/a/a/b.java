/*
 * Engine stand-in (not AndEngine): BitmapTextureAtlasTextureRegionFactory. A region takes its
 * size from the asset image's PNG header; a missing or unreadable image fails as in the engine.
 */
package org.andengine.opengl.c.a.a;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class b {
	private static String basePath = "";

	public static void a(String pAssetBasePath) {
		basePath = pAssetBasePath;
	}

	private static int[] size(Context pContext, String pAssetPath) {
		try (InputStream in = pContext.getAssets().open(basePath + pAssetPath)) {
			DataInputStream data = new DataInputStream(in);
			// PNG: 8-byte signature, IHDR length and type, then width and height
			data.skipBytes(16);
			return new int[] {data.readInt(), data.readInt()};
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + basePath + pAssetPath, e);
		}
	}

	public static org.andengine.opengl.c.c.b a(c pAtlas, Context pContext, String pAssetPath) {
		int[] size = size(pContext, pAssetPath);
		return new org.andengine.opengl.c.c.b(pAssetPath, size[0], size[1]);
	}

	public static org.andengine.opengl.c.c.f a(c pAtlas, Context pContext, String pAssetPath, int pColumns, int pRows) {
		int[] size = size(pContext, pAssetPath);
		return new org.andengine.opengl.c.c.f(pAssetPath, size[0], size[1], pColumns, pRows);
	}

	public static org.andengine.opengl.c.c.b a(a_2 pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		int[] size = size(pContext, pAssetPath);
		return new org.andengine.opengl.c.c.b(pAssetPath, size[0], size[1]);
	}
}
