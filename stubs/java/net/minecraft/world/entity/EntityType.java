// Stand-in for the game's EntityType: only its description.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

public record EntityType(String description) {
	public Component m_20676_() {
		return new TextComponent(description);
	}
}
