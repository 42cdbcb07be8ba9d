/* Ad service stand-in (not the real SDK): Ad. */
package com.google.ads;

public interface a_2 {
}
