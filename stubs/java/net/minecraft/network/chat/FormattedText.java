// Stand-in for the game's FormattedText: text that can be read out.
package net.minecraft.network.chat;

public interface FormattedText {
	String getString();
}
