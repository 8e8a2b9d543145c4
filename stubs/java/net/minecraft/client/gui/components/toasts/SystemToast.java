// Stand-in for the game's SystemToast.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public record SystemToast(SystemToastIds id, Component title, Component message) implements Toast {
	/**
	 * The Minecraft argument is ignored; the game uses its font to wrap the message.
	 */
	public static SystemToast m_94847_(Minecraft minecraft, SystemToastIds id, Component title, Component message) {
		return new SystemToast(id, title, message);
	}

	public enum SystemToastIds {
		TUTORIAL_HINT
	}
}
