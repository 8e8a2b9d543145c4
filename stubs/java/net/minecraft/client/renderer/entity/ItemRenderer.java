// Stand-in for the game's ItemRenderer: nothing is rendered; it records what would be drawn, and where.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
	public record Drawn(ItemStack stack, int x, int y) {
	}

	public final List<Drawn> drawn = new ArrayList<>();

	public void m_115123_(ItemStack stack, int x, int y) {
		drawn.add(new Drawn(stack, x, y));
	}
}
