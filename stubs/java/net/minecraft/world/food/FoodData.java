// Stand-in for the game's FoodData.
package net.minecraft.world.food;

public class FoodData {
	public int foodLevel = 20;

	public int m_38702_() {
		return foodLevel;
	}

	public boolean m_38721_() {
		return foodLevel < 20;
	}
}
