package ua.renleria.gameutils;

import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.controls.ControlsScreen;
import net.minecraft.client.resources.language.I18n;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * When Enabled, hides the auto jump button on the controls screen and keeps the option switched
 * off.
 */
public class NoAutoJump {
	public boolean Enabled;
	public void Load_Config(Properties properties) {
		this.Enabled = properties.getProperty("No_Auto_Jump-Enabled", "FALSE").equalsIgnoreCase("TRUE");
	}
	public void Save_Config(Properties properties) {
		properties.setProperty("No_Auto_Jump-Enabled", this.Enabled?"TRUE":"FALSE");
	}
	@SubscribeEvent
	public void Forge_InitGui(GuiScreenEvent.InitGuiEvent e) {
		if(this.Enabled&&ControlsScreen.class.isInstance(e.getGui())) {
			for(GuiEventListener GuiButton : e.getWidgetList()) {
				// Matched by the localised label text contained in the button message, so the
				// match follows the current language.
				if(CycleButton.class.isInstance(GuiButton)&&((CycleButton<?>)GuiButton).m_6035_().getString().contains(I18n.m_118938_("options.autoJump"))) {
					((CycleButton<?>)GuiButton).f_93624_=false;//Hide Button
					return;//Only the first match is hidden
				}
			}
		}
	}
	@SubscribeEvent
	public void Forge_ClientTick(TickEvent.ClientTickEvent e) {
		Options GameSettings = Minecraft.m_91087_().f_91066_;
		// The settings file is written only when the value actually changes, not on every tick.
		if(this.Enabled&&GameSettings.f_92036_) {
			GameSettings.f_92036_=false;
			GameSettings.m_92169_();
		}
	}
}
