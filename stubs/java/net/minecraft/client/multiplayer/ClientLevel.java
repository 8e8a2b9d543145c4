// Stand-in for the game's ClientLevel: a client-side level joined through a connection.
package net.minecraft.client.multiplayer;

import net.minecraft.network.Connection;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public final Connection connection;

	public ClientLevel(Connection connection) {
		super(true);
		this.connection = connection;
	}

	/**
	 * Only a flag is cleared; no disconnect is sent.
	 */
	public void m_7462_() {
		connection.connected = false;
	}
}
