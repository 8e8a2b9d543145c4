// Stand-in for the game's ServerboundCustomPayloadPacket: a channel and its payload.
package net.minecraft.network.protocol.game;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;

public record ServerboundCustomPayloadPacket(ResourceLocation identifier, FriendlyByteBuf data) implements Packet {
}
