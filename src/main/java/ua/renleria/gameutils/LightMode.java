package ua.renleria.gameutils;

import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

import org.lwjgl.glfw.GLFW;

/**
 * When Enabled, swaps in GameSettingsLite while the window is unfocused and puts the saved
 * settings back once it regains focus.
 */
public class LightMode {
	public boolean Enabled = false;
	public boolean Fast_Mode = false;
	public Options Old_GameSettings;

	public void Load_Config(Properties properties) {
		this.Enabled = properties.getProperty("L_Mode-Enabled", "FALSE").equalsIgnoreCase("TRUE");
	}
	
	public void Save_Config(Properties properties) {
		properties.setProperty("L_Mode-Enabled", this.Enabled?"TRUE":"FALSE");
	}

	public void Lmode_Enable(Minecraft minecraft) {
		// Fast_Mode makes the swap happen once per loss of focus. Without it, a later tick would
		// save GameSettingsLite over the real settings.
		if(this.Fast_Mode)return;
		this.Old_GameSettings = minecraft.f_91066_;
		ObfuscationReflectionHelper.setPrivateValue(Minecraft.class, minecraft, new GameSettingsLite(), "f_91066_");
		minecraft.m_91106_().m_120405_();//Stop All Sounds
		minecraft.m_91106_().m_120358_(SoundSource.MASTER, 0.0F);
		minecraft.f_91060_.m_109818_();
		minecraft.f_91079_=true;
		Minecraft.m_91087_().m_91268_().m_85380_(2);
		System.gc();
		this.Fast_Mode = true;
	}
	public void LMode_Disable(Minecraft minecraft) {
		if(!this.Fast_Mode)return;
		// The real settings go back first, so the volume and the value read below come from them.
		ObfuscationReflectionHelper.setPrivateValue(Minecraft.class, minecraft, this.Old_GameSettings, "f_91066_");
		this.Old_GameSettings=null;//Clear Ram!
		minecraft.f_91079_=false;
		minecraft.f_91060_.m_109818_();
		minecraft.m_91106_().m_120358_(SoundSource.MASTER, minecraft.f_91066_.m_92147_(SoundSource.MASTER));
		Minecraft.m_91087_().m_91268_().m_85380_(minecraft.f_91066_.f_92113_);
		System.gc();
		this.Fast_Mode = false;
	}
	
	@SubscribeEvent
	public void Forge_ClientTick(TickEvent.ClientTickEvent e) {
		if(this.Enabled) {
			// GLFW reports GLFW_TRUE while the window has focus.
			if(GLFW.glfwGetWindowAttrib(Minecraft.m_91087_().m_91268_().m_85439_(), GLFW.GLFW_FOCUSED)==GLFW.GLFW_TRUE) {
				LMode_Disable(Minecraft.m_91087_());
			}else {
				Lmode_Enable(Minecraft.m_91087_());
			}
		}else {
			// Turning Enabled off restores the settings on the next tick.
			LMode_Disable(Minecraft.m_91087_());
		}
	}
	
	@SubscribeEvent
	public void Forge_RenderTick(TickEvent.RenderTickEvent e){
		if(this.Enabled&&this.Fast_Mode) {
			
		}
	}
}
