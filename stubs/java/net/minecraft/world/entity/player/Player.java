// Stand-in for the game's Player: a name, an inventory, food and attack strength.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory();
	private final FoodData foodData = new FoodData();
	public float attackStrength = 1f;

	public Player(String name) {
		this.name = name;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public FoodData m_36324_() {
		return foodData;
	}

	/**
	 * Strength is returned as stored and never refills after a reset, unlike the game, where it
	 * recovers with ticks.
	 */
	public float m_36403_(float partialTick) {
		return attackStrength;
	}

	public void m_36334_() {
		attackStrength = 0f;
	}

	public String m_6302_() {
		return name;
	}

	public Component m_7755_() {
		return new TextComponent(name);
	}

	public ItemStack m_21205_() {
		return inventory.m_8020_(inventory.f_35977_);
	}
}
