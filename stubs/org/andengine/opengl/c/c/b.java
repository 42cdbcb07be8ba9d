/* Engine stand-in (not AndEngine): TextureRegion, an image of the atlas with its size in pixels. */
package org.andengine.opengl.c.c;

public class b {
	private final String name;
	private final float width;
	private final float height;

	public b(String pName, float pWidth, float pHeight) {
		name = pName;
		width = pWidth;
		height = pHeight;
	}

	public String getName() {
		return name;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
