// Stand-in for the game's InputConstants: a key is known by its name.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public record Key(String name) {
	}
}
