// Stand-in for Forge's ClientPlayerNetworkEvent.
package net.minecraftforge.client.event;

import net.minecraft.network.Connection;
import net.minecraftforge.eventbus.api.Event;

public class ClientPlayerNetworkEvent extends Event {
	public static class LoggedInEvent extends ClientPlayerNetworkEvent {
		private final Connection connection;

		public LoggedInEvent(Connection connection) {
			this.connection = connection;
		}

		public Connection getNetworkManager() {
			return connection;
		}
	}
}
