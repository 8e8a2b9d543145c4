// Stand-in for the game's Connection: there is no server, so sent packets are only recorded.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;

public class Connection {
	public final List<Packet> sent = new ArrayList<>();
	public boolean connected = true;

	public void m_129512_(Packet packet) {
		sent.add(packet);
	}
}
