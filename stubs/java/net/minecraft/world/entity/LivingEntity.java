// Stand-in for the game's LivingEntity: armour, item use, effects and swings.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
	public int armor, swings;
	public final List<ItemStack> armorSlots = new ArrayList<>();
	public boolean usingItem;
	public final Set<MobEffect> effects = new HashSet<>();

	public int m_21230_() {
		return armor;
	}

	public Iterable<ItemStack> m_6168_() {
		return armorSlots;
	}

	public boolean m_6117_() {
		return usingItem;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.contains(effect);
	}

	/**
	 * A swing only raises the counter; no animation or packet.
	 */
	public void m_6674_(InteractionHand hand) {
		swings++;
	}
}
