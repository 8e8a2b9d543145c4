// Stand-in for the game's CycleButton.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * Clicking cycles no value here, unlike the game's CycleButton.
 */
public class CycleButton<T> extends AbstractWidget {
	public CycleButton(int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}
}
