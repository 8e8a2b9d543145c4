// Stand-in for the game's container screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TextComponent;

public class ContainerScreen extends Screen {
	public ContainerScreen() {
		super(new TextComponent("Chest"));
	}
}
