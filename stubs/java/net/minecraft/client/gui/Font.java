// Stand-in for the game's Font: nothing is rendered; it records what would be drawn, and where.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.FormattedText;

public class Font {
	public record Drawn(String text, float x, float y) {
	}

	public final List<Drawn> drawn = new ArrayList<>();

	public int m_92895_(String text) {
		// Width is six per character here, unlike the game, which sums each glyph's width.
		return text.length() * 6;
	}

	public void m_92750_(PoseStack poseStack, String text, float x, float y, int colour) {
		drawn.add(new Drawn(text, x, y));
	}

	public void m_92857_(FormattedText text, int x, int y, int width, int colour) {
		drawn.add(new Drawn(text.getString(), x, y));
	}
}
