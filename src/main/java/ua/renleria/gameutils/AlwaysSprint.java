/*
 * While Enabled, each player tick calls m_6858_(true) on the client's own player, provided
 * f_108618_.f_108567_ is above 0.5, m_6144_ is false and the food and effect checks pass. Enabled
 * is stored in Properties as TRUE or FALSE.
 */
package ua.renleria.gameutils;

import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AlwaysSprint {
	
	
	public boolean Enabled;
	
	@SubscribeEvent
	public void Forge_PlayerTick(TickEvent.PlayerTickEvent e) {
		
		// Example: an f_108567_ of exactly 0.5 returns here, while 0.6 goes on to the next checks.
		if(!Enabled || Minecraft.m_91087_()==null || e.player==null || !e.player.equals(Minecraft.m_91087_().f_91074_) || !e.player.f_19853_.f_46443_ || ((LocalPlayer)e.player).f_108618_.f_108567_ <= 0.5f || e.player.m_6144_()) return;
		
		// Sprinting needs more than 6 food points and no blindness
		if(e.player.m_36324_().m_38702_()<=6 || e.player.m_21023_(MobEffects.f_19610_)) return;
		
		e.player.m_6858_(true);
		
	}
	
	// ==== Config Part === //
	
	public void Load_Config(Properties props){
		
		Enabled = props.getProperty("Always_Sprint-Enabled", "FALSE").equalsIgnoreCase("TRUE");
		
	}
	public void Save_Config(Properties props){
		
		props.setProperty("Always_Sprint-Enabled", Enabled?"TRUE":"FALSE");
		
	}
	
	
	
	
	
}
