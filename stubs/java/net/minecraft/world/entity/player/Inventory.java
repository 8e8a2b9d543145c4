// Stand-in for the game's Inventory: 36 slots, the first 9 the hotbar.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final ItemStack[] items = new ItemStack[36];
	public int f_35977_;

	public Inventory() {
		Arrays.fill(items, new ItemStack(Item.AIR));
	}

	public static boolean m_36045_(int slot) {
		return slot >= 0 && slot < 9;
	}

	/**
	 * The size is 36 here; the game's also counts armour and offhand, giving 41.
	 */
	public int m_6643_() {
		return items.length;
	}

	public ItemStack m_8020_(int slot) {
		return items[slot];
	}
}
