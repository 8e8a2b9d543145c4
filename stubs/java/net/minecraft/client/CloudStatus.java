// Stand-in for the game's CloudStatus.
package net.minecraft.client;

public enum CloudStatus {
	/**
	 * The game's CloudStatus also has FAST.
	 */
	OFF, FANCY
}
