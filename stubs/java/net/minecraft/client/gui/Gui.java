// Stand-in for the game's in-game overlay: it records the overlay message.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
	public Component overlay;

	/**
	 * The animate flag is ignored here.
	 */
	public void m_93063_(Component message, boolean animate) {
		overlay = message;
	}
}
