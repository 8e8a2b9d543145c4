// Stand-in for the game's NarratorChatListener.
package net.minecraft.client.gui.chat;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

public class NarratorChatListener {
	public static final Component f_93310_ = new TextComponent("");
}
