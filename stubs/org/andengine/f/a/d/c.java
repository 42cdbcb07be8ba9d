/* Engine stand-in (not AndEngine): list utilities. */
package org.andengine.f.a.d;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class c {
	/** toList */
	public static <T> List<T> a(T[] pItems) {
		return new ArrayList<>(Arrays.asList(pItems));
	}
}
