// Stand-in for the game's controls screen: only its auto-jump switch.
package net.minecraft.client.gui.screens.controls;

import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TextComponent;

public class ControlsScreen extends Screen {
	public ControlsScreen() {
		super(new TextComponent("Controls"));
	}

	@Override
	protected void m_7856_() {
		// The label ends in true or false, where the game shows ON or OFF.
		m_142416_(new CycleButton<Boolean>(f_96543_ / 2 - 155, 18, 150, 20, new TextComponent(I18n.m_118938_("options.autoJump") + ": " + f_96541_.f_91066_.f_92036_)));
	}
}
