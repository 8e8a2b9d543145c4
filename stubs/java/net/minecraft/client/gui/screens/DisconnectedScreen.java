// Stand-in for the game's DisconnectedScreen; the reason is its first declared Component field.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class DisconnectedScreen extends Screen {
	private final Component reason;

	public DisconnectedScreen(Screen parent, Component title, Component reason) {
		super(title);
		this.reason = reason;
	}
}
