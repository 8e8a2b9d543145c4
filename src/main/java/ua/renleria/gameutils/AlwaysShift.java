/*
 * While Enabled, each player tick for the client's own player presses the key bound to f_92090_
 * and sets f_108618_.f_108573_, except while a ContainerScreen is open. Enabled is stored in a
 * Properties object as TRUE or FALSE.
 */
package ua.renleria.gameutils;

import java.util.Properties;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AlwaysShift {
	
	
	public boolean Enabled;
	
	@SubscribeEvent
	public void Forge_PlayerTick(TickEvent.PlayerTickEvent e) {
		
		// Ticks for any other player, or where f_19853_.f_46443_ is false, return here untouched.
		if(!Enabled || Minecraft.m_91087_()==null || e.player==null || !e.player.f_19853_.f_46443_ || !e.player.equals(Minecraft.m_91087_().f_91074_)) return;
		if(ContainerScreen.class.isInstance(Minecraft.m_91087_().f_91080_))return;
		
		KeyMapping.m_90837_(Minecraft.m_91087_().f_91066_.f_92090_.getKey(), true);
		
		((LocalPlayer)e.player).f_108618_.f_108573_ = true;
		
	}
	
	// ==== Config Part === //
	
	public void Load_Config(Properties props){
		
		// A missing key or any value other than TRUE, ignoring case, gives false.
		Enabled = props.getProperty("Always_Shift-Enabled", "FALSE").equalsIgnoreCase("TRUE");
		
	}
	public void Save_Config(Properties props){
		
		props.setProperty("Always_Shift-Enabled", Enabled?"TRUE":"FALSE");
		
	}
	
	
	
	
}
