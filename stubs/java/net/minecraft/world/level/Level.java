// Stand-in for the game's Level: the entities (players among them) and blocks put in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
	public final boolean f_46443_;
	public final List<Entity> entities = new ArrayList<>();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public Level(boolean clientSide) {
		f_46443_ = clientSide;
	}

	public void add(Entity entity) {
		entity.f_19853_ = this;
		entities.add(entity);
	}

	public List<Player> m_6907_() {
		return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}

	public List<Entity> m_45933_(Entity except, AABB box) {
		return entities.stream().filter(e -> e != except && box.intersects(e.m_142469_())).toList();
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, BlockState.AIR);
	}

	/**
	 * Only the plain air state counts as empty in this stub, while the game's check uses isAir, so
	 * cave air and void air count too.
	 */
	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).equals(BlockState.AIR);
	}
}
