// Stand-in for the game's FriendlyByteBuf: wraps a netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public record FriendlyByteBuf(ByteBuf source) {
}
