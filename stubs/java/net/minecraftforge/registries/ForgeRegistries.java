// Stand-in for Forge's ForgeRegistries: every item made so far.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = () -> List.copyOf(Item.BY_ID);
}
