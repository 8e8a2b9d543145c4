// Stand-in for the game's LocalPlayer: the client's own player.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public final Input f_108618_ = new Input();
	public boolean handsBusy;

	public LocalPlayer(String name) {
		super(name);
	}

	public boolean m_108637_() {
		return handsBusy;
	}
}
