// Stand-in for the game's ItemStack: one item.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.level.block.state.BlockState;

public class ItemStack {
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item m_41720_() {
		return item;
	}

	/**
	 * Only air counts as empty here, since no count is kept.
	 */
	public boolean m_41619_() {
		return item == Item.AIR;
	}

	public float m_41691_(BlockState state) {
		return item.speeds.getOrDefault(state.name(), 1f);
	}

	public Component m_41611_() {
		return new TextComponent(item.name);
	}

	@Override
	public String toString() {
		return item.name;
	}
}
