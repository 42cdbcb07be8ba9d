/* Ad service stand-in (not the real SDK): ErrorCode. */
package com.google.ads;

public enum e_2 {
	NO_FILL
}
