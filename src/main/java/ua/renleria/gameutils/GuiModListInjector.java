package ua.renleria.gameutils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fmlclient.gui.screen.ModListScreen;

public class GuiModListInjector {
	@SubscribeEvent
	public void Forge_GuiInit(GuiScreenEvent.InitGuiEvent e) {
		// Adds a GameUtils button to the top-right of the mod list and pause screens. The new
		// screen gets the current screen to return to.
		if(ModListScreen.class.isInstance(e.getGui())||PauseScreen.class.isInstance(e.getGui())) {
			e.addWidget(new Button(e.getGui().f_96543_-105, 5, 100, 20, new TextComponent("GameUtils"), new Button.OnPress() {
				@Override
				public void m_93750_(Button p_93751_) {
					Minecraft.m_91087_().m_91152_(new GuiGameUtils(e.getGui()));
				}
			}));
		}
	}
}
