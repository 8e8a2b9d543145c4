/*
 * Disconnects the client and shows a DisconnectedScreen with a reason in two cases: a chat message
 * containing Quit_Msg, or a client tick that finds another player or an explosive entity matching
 * the enabled checks. Both paths call m_7462_, m_91399_ and m_91152_ in that order. Both return
 * early when m_91091_ is true or the level's f_46443_ is false. The fields are loaded from and
 * saved to Properties under Auto_Logoff- keys.
 */
package ua.renleria.gameutils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.entity.vehicle.MinecartTNT;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AutoLogoff {
	
	public boolean Enabled;
	/**
	 * Comma-separated names, each compared with a player's lowercased m_6302_ exactly as written,
	 * with no trimming.
	 */
	public String  Ignored;
	public boolean If_Armor_Iron;
	public boolean If_Close;
	public boolean If_Danger;
	/**
	 * A blank value turns the chat trigger off. A non-blank value also shows a warning on every
	 * client tick.
	 */
	public String  Quit_Msg;
	
	public AutoLogoff(){
		
		Ignored = "";
		Quit_Msg = "";
		
	}
	
	
	
	/* Logoff by quit msg from chat */
	
	@SubscribeEvent
	public void Forge_ClientReceivedChat(ClientChatReceivedEvent e) {
		
		Minecraft minecraft = Minecraft.m_91087_();
		
		// This path ignores Enabled. It needs only a non-blank Quit_Msg found in the trimmed,
		// lowercased message.
		if(minecraft.f_91073_==null || minecraft.m_91091_() || !minecraft.f_91073_.f_46443_ 
				|| Quit_Msg==null || Quit_Msg.trim().isEmpty() 
				|| !e.getMessage().getString().toLowerCase().trim().contains(Quit_Msg)) return;
		
		// Cancelling keeps the matching message out of chat.
		e.setCanceled(true);

		// The disconnect steps are queued through execute. The screen text holds the received
		// message and the current date.
		minecraft.execute(new Runnable(){

			@Override
			public void run() {
				minecraft.f_91073_.m_7462_();
				minecraft.m_91399_();
				minecraft.m_91152_(new DisconnectedScreen(null, new TextComponent("GameUtils"), new TextComponent(I18n.m_118938_("GameUtils.QuitMsg.Activated", e.getMessage().getString(), new Date().toString()))));
			}
			
		});
		
	}
	
	
	
	/* Logoff by players near, in tick event */
	
	@SubscribeEvent
	public void Forge_ClientTick(TickEvent.ClientTickEvent e) {
		
		Minecraft minecraft = Minecraft.m_91087_();
		
		LocalPlayer Client_Player = minecraft.f_91074_;
		
		if(Client_Player==null || minecraft.m_91091_() || Client_Player.f_19853_==null || !Client_Player.f_19853_.f_46443_) return;
		
		// This comes before the Enabled test, so the warning shows whenever Quit_Msg is set.
		if(Quit_Msg!=null && !Quit_Msg.trim().isEmpty()) minecraft.f_91065_.m_93063_(new TextComponent("\u00a74\u00a7l"+I18n.m_118938_("GameUtils.QuitMsg.Warn")), false);
		
		if(!Enabled) return;
		
		/* Player radius check */
		
		String Should_Logout = null;
		List<String> Ignored_Players = Arrays.asList(Ignored.split(","));
		
		// Only the first player that passes every skip test sets Should_Logout. The check at the
		// top of the next pass then ends the loop.
		for(Player player : Client_Player.f_19853_.m_6907_()){
			
			if(Should_Logout!=null)break;
			
			if(player.equals(Client_Player)) continue;
			
			// A player is skipped when m_20145_ is true, m_21230_ is 0 and the main-hand stack is
			// null or empty, or when their name is in Ignored.
			if((player.m_20145_() && player.m_21230_()==0 && (player.m_21205_()==null || player.m_21205_().m_41619_())) || Ignored_Players.contains(player.m_6302_().toLowerCase())) continue;
			
			// With If_Armor_Iron set, only players whose m_21230_ is above 6 go on.
			if(If_Armor_Iron && player.m_21230_() <= 6) continue;
			// A player drawing a bow counts as close from farther away
			if(If_Close && (player.m_6117_()?player.m_21205_()!=null && player.m_21205_().m_41720_()==Items.f_42411_?player.m_20270_(Client_Player)>30:player.m_20270_(Client_Player)>20:player.m_20270_(Client_Player)>20)) continue;
			
			// Example with If_Close set: a player 25 away with m_6117_ true and Items.f_42411_ in
			// hand gets here, since 25 is not above 30. The same player without that item is
			// skipped by the 20 limit. Without If_Close, distance is not checked.
			Should_Logout = I18n.m_118938_("GameUtils.AutoLogoff.Player", player.m_7755_(), player.m_6168_()+":"+player.m_21205_(), (int)Math.round(player.m_20270_(Client_Player)), new Date().toString());
			
		}
		
		/* Dangerous entities check */
		
		if(If_Danger && Should_Logout==null) {
			
			// This scan runs only when no player has triggered. It covers entities in m_142469_
			// grown by m_82400_(9.0), and the first match sets the reason and breaks.
			for(Entity e1 : Client_Player.f_19853_.m_45933_(Client_Player, Client_Player.m_142469_().m_82400_(9.0))) {
				
				// A Creeper counts only while m_32310_ is above 0. The other listed types count
				// just by being present.
				if(PrimedTnt.class.isInstance(e1) || MinecartTNT.class.isInstance(e1) || WitherSkull.class.isInstance(e1) || WitherBoss.class.isInstance(e1) || EndCrystal.class.isInstance(e1) || (Creeper.class.isInstance(e1) && ((Creeper)e1).m_32310_() > 0)) {
					
					
					
					Should_Logout = I18n.m_118938_("GameUtils.AutoLogoff.Explode", e1.m_6095_().m_20676_().getString(), (int)Math.round(e1.m_20270_(Client_Player)), new Date().toString());
					
					break;
					
				}
				
			}
			
		}
		
		/* Logout */
		
		if(Should_Logout != null) {
			
			// This is the chat path's disconnect sequence, run directly inside the tick handler.
			minecraft.f_91073_.m_7462_();
			minecraft.m_91399_();
			minecraft.m_91152_(new DisconnectedScreen(null, new TextComponent("GameUtils"), new TextComponent(Should_Logout)));
			
		}
		
		
	} 
	
	
	// ==== Config Part === //
	
	public void Load_Config(Properties props){
		
		// Missing keys load as false, or as an empty string for Ignored and Quit_Msg.
		Enabled = props.getProperty("Auto_Logoff-Enabled", "FALSE").equalsIgnoreCase("TRUE");
		If_Armor_Iron = props.getProperty("Auto_Logoff-If_Armor_Iron", "FALSE").equalsIgnoreCase("TRUE");
		If_Close = props.getProperty("Auto_Logoff-If_Close", "FALSE").equalsIgnoreCase("TRUE");
		If_Danger = props.getProperty("Auto_Logoff-If_Danger", "FALSE").equalsIgnoreCase("TRUE");
		Ignored = props.getProperty("Auto_Logoff-Ignored", "");
		Quit_Msg = props.getProperty("Auto_Logoff-Quit_Msg", "");
		
	}
	public void Save_Config(Properties props){
		
		props.setProperty("Auto_Logoff-Enabled", Enabled?"TRUE":"FALSE");
		props.setProperty("Auto_Logoff-If_Armor_Iron", If_Armor_Iron?"TRUE":"FALSE");
		props.setProperty("Auto_Logoff-If_Close", If_Close?"TRUE":"FALSE");
		props.setProperty("Auto_Logoff-If_Danger", If_Danger?"TRUE":"FALSE");
		props.setProperty("Auto_Logoff-Ignored", Ignored);
		props.setProperty("Auto_Logoff-Quit_Msg", Quit_Msg);
		
	}
	
	
	
	
}
