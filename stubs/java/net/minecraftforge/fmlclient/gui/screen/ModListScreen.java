// Stand-in for Forge's mod list screen.
package net.minecraftforge.fmlclient.gui.screen;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TextComponent;

public class ModListScreen extends Screen {
	/**
	 * Forge's constructor takes a parent screen; this one takes none.
	 */
	public ModListScreen() {
		super(new TextComponent("Mods"));
	}
}
