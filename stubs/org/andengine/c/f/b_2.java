/* Engine stand-in (not AndEngine): Text, a string shown with a font. */
package org.andengine.c.f;

public class b_2 extends org.andengine.c.b.e {
	private CharSequence text;
	private float leading;

	public b_2(float pX, float pY, org.andengine.opengl.a.a_2 pFont, CharSequence pText, c pTextOptions,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pText.length() * pFont.getSize() / 2, pFont.getSize());
		text = pText;
	}

	/** setText */
	public void a(CharSequence pText) {
		text = pText;
	}

	public CharSequence getText() {
		return text;
	}

	/** setLeading */
	public void f(float pLeading) {
		leading = pLeading;
	}
}
