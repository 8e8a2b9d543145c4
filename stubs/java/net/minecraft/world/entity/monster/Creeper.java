// Stand-in for the game's Creeper.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

public class Creeper extends LivingEntity {
	public int swellDir = -1;

	public int m_32310_() {
		return swellDir;
	}
}
