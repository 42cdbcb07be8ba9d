/* Engine stand-in (not AndEngine): IEntity, a node of the scene tree. */
package org.andengine.c;

public interface c_2 extends org.andengine.b.b.c {
	void c(c_2 pEntity);

	boolean d(c_2 pEntity);

	c_2 c(int pIndex);

	void o();

	boolean H();

	float g();

	float h();

	boolean isVisible();

	c_2 getParent();

	void setParent(c_2 pParent);

	java.util.List<c_2> getChildren();
}
