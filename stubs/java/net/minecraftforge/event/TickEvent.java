// Stand-in for Forge's tick events, posted once each tick or frame.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's TickEvent also carries a phase and is posted at START and END of each tick, while this
 * stub has no phase.
 */
public class TickEvent extends Event {
	public static class ClientTickEvent extends TickEvent {
	}

	public static class RenderTickEvent extends TickEvent {
	}

	public static class PlayerTickEvent extends TickEvent {
		public final Player player;

		public PlayerTickEvent(Player player) {
			this.player = player;
		}
	}
}
