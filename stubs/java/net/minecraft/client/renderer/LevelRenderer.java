// Stand-in for the game's LevelRenderer: no renderer is rebuilt, so there is nothing to redo.
package net.minecraft.client.renderer;

public class LevelRenderer {
	public void m_109818_() {
	}
}
