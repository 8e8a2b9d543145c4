// Stand-in for the game's Util: opening an address only records it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class Util {
	public static final List<String> OPENED = new ArrayList<>();

	public static OS m_137581_() {
		// Always Linux here; the game detects the platform.
		return OS.LINUX;
	}

	public enum OS {
		LINUX;

		public void m_137646_(String uri) {
			OPENED.add(uri);
		}
	}
}
