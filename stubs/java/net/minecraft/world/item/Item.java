// Stand-in for the game's Item: each new item is registered under the next raw id, air first.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Item {
	public static final List<Item> BY_ID = new ArrayList<>();
	public static final Item AIR = new Item("Air", false);
	public final String name;
	private final boolean edible;
	/** Destroy speed by block name; other blocks break at speed 1. */
	public final Map<String, Float> speeds = new HashMap<>();

	public Item(String name, boolean edible) {
		this.name = name;
		this.edible = edible;
		BY_ID.add(this);
	}

	public static int m_41393_(Item item) {
		return BY_ID.indexOf(item);
	}

	public static Item m_41445_(int id) {
		return id > 0 && id < BY_ID.size() ? BY_ID.get(id) : AIR;
	}

	public boolean m_41472_() {
		return edible;
	}

	public ItemStack m_7968_() {
		return new ItemStack(this);
	}
}
