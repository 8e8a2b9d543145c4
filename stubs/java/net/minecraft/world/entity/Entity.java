// Stand-in for the game's Entity: a position, a 0.6 x 1.8 box and a few flags.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
	public Level f_19853_;
	public double x, y, z;
	public boolean invisible, shiftKeyDown, sprinting;

	public float m_20270_(Entity other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return (float)Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public AABB m_142469_() {
		// Every entity gets this box whatever its kind, unlike the game, where size depends on the
		// type.
		return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}

	public EntityType m_6095_() {
		return new EntityType(getClass().getSimpleName());
	}

	public boolean m_20145_() {
		return invisible;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}
}
