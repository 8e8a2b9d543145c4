// Stand-in for the game's MultiPlayerGameMode: it records attacks and the block being broken.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class MultiPlayerGameMode {
	private final Minecraft minecraft;
	public final List<Entity> attacked = new ArrayList<>();
	public BlockPos destroying;

	public MultiPlayerGameMode(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/**
	 * The target takes no hit and no packet is sent; only the attack strength is reset.
	 */
	public void m_105223_(Player player, Entity target) {
		attacked.add(target);
		player.m_36334_();
	}

	public void m_105269_(BlockPos pos, Direction face) {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(minecraft.f_91074_, pos));
		destroying = pos;
	}
}
