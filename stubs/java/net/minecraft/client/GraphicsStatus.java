// Stand-in for the game's GraphicsStatus.
package net.minecraft.client;

public enum GraphicsStatus {
	/**
	 * The game's GraphicsStatus also has FABULOUS.
	 */
	FAST, FANCY
}
