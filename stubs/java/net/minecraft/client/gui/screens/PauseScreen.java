// Stand-in for the game's pause screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.TextComponent;

public class PauseScreen extends Screen {
	public PauseScreen() {
		super(new TextComponent("Game Menu"));
	}

	/**
	 * Only the Back to Game button is added, unlike the game's full pause menu.
	 */
	@Override
	protected void m_7856_() {
		m_142416_(new Button(f_96543_ / 2 - 102, f_96544_ / 4 + 8, 204, 20, new TextComponent("Back to Game"), button -> f_96541_.m_91152_(null)));
	}
}
