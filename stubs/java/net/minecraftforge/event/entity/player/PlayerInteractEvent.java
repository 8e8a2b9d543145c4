// Stand-in for Forge's left-click events.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
	private final Player player;

	public PlayerInteractEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public static class LeftClickEmpty extends PlayerInteractEvent {
		public LeftClickEmpty(Player player) {
			super(player);
		}
	}

	public static class LeftClickBlock extends PlayerInteractEvent {
		private final BlockPos pos;

		public LeftClickBlock(Player player, BlockPos pos) {
			super(player);
			this.pos = pos;
		}

		public Level getWorld() {
			return getPlayer().f_19853_;
		}

		public BlockPos getPos() {
			return pos;
		}
	}
}
