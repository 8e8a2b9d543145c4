package ua.renleria.gameutils;

import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.tutorial.TutorialSteps;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class NoHints {
	public boolean Enabled;
	public void Load_Config(Properties properties) {
		this.Enabled = properties.getProperty("No_Hints-Enabled", "FALSE").equalsIgnoreCase("TRUE");
	}
	public void Save_Config(Properties properties) {
		properties.setProperty("No_Hints-Enabled", this.Enabled?"TRUE":"FALSE");
	}
	@SubscribeEvent
	public void Forge_ClientTick(TickEvent.ClientTickEvent e) {
		// Runs only while f_91073_ is set.
		if(this.Enabled&&Minecraft.m_91087_().f_91073_!=null) {
			Minecraft minecraft = Minecraft.m_91087_();
			minecraft.m_91301_().m_120588_(TutorialSteps.NONE);
			// Saves only on a change, so the file is not rewritten every tick.
			if(minecraft.f_91066_.f_92030_ != TutorialSteps.NONE) {
				minecraft.f_91066_.f_92030_ = TutorialSteps.NONE;
				minecraft.f_91066_.m_92169_();
			}
			// Clears every toast on every tick, including the drag hint shown by GuiItemsList.
			minecraft.m_91300_().m_94919_();//Clear Toasts
		}
	}
}
