/* Engine stand-in (not AndEngine): VertexBufferObjectManager. */
package org.andengine.opengl.d;

public class e {
}
