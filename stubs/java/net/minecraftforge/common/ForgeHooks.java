// Stand-in for Forge's ForgeHooks.
package net.minecraftforge.common;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ForgeHooks {
	public static void onEmptyLeftClick(Player player) {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(player));
	}
}
