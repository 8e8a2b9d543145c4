// Stand-in for the game's MinecartTNT.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;

public class MinecartTNT extends Entity {
}
