// Stand-in for the game's movement input.
package net.minecraft.client.player;

public class Input {
	public float f_108567_;
	public boolean f_108573_;
}
