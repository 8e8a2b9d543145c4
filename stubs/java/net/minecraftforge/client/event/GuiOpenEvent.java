// Stand-in for Forge's GuiOpenEvent: posted before a screen opens.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class GuiOpenEvent extends Event {
	private final Screen gui;

	public GuiOpenEvent(Screen gui) {
		this.gui = gui;
	}

	public Screen getGui() {
		return gui;
	}
}
