// Stand-in for the game's KeyMapping: set() presses or releases every mapping bound to a key.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final InputConstants.Key key;
	public boolean down;

	public KeyMapping(InputConstants.Key key) {
		this.key = key;
		ALL.add(this);
	}

	public InputConstants.Key getKey() {
		return key;
	}

	public static void m_90837_(InputConstants.Key key, boolean down) {
		for(KeyMapping mapping : ALL) if(mapping.key.equals(key)) mapping.down = down;
	}
}
