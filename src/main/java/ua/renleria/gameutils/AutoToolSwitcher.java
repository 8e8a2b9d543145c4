/*
 * When Enable is set, a left click on a block selects the slot whose stack gives the highest
 * m_41691_ for the clicked block state. A left click on nothing selects the first slot holding a
 * SwordItem. Both handlers look only at slots that pass Inventory.m_36045_.
 */
package ua.renleria.gameutils;

import java.util.Properties;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AutoToolSwitcher {
	
	public boolean Enable;
	
	
	@SubscribeEvent
	public void Forge_LeftClickBlock(PlayerInteractEvent.LeftClickBlock e) {
		
		if(Enable){
			
			int Slot;
			// SPEED starts at 1, so a stack wins only by beating 1. If none does, f_35977_ keeps
			// its old value.
			float SPEED = 1f;
			
			// Pick the hotbar item that breaks the clicked block fastest
			for(Slot = 0; Slot < e.getPlayer().m_150109_().m_6643_(); ++Slot) {
				
				if(Inventory.m_36045_(Slot) && e.getPlayer().m_150109_().m_8020_(Slot)!=null) {
					
					float NEW_SPEED = e.getPlayer().m_150109_().m_8020_(Slot).m_41691_(e.getWorld().m_8055_(e.getPos()));
					
					// Ties keep the earlier slot. Example: values 1, 4, 4, 8 leave f_35977_ on the
					// slot with 8, having passed the first 4 on the way.
					if(NEW_SPEED <= SPEED)continue;
					
					SPEED = NEW_SPEED;
					
					e.getPlayer().m_150109_().f_35977_ = Slot;
					
				}
				
			}
			
		}
		
	}
	
	@SubscribeEvent
	public void Forge_LeftClickEmpty(PlayerInteractEvent.LeftClickEmpty e) {
		
		if(Enable) {

			for(int Slot = 0; Slot < e.getPlayer().m_150109_().m_6643_(); ++Slot) {
				
				// The loop returns on the first match, so a later sword is never picked.
				if(Inventory.m_36045_(Slot) && e.getPlayer().m_150109_().m_8020_(Slot)!=null && SwordItem.class.isInstance(e.getPlayer().m_150109_().m_8020_(Slot).m_41720_())) {
					
					e.getPlayer().m_150109_().f_35977_ = Slot;
					
					return;
					
				}
				
			}

		}

	}

	
	// ==== Config Part === //
	
	public void Load_Config(Properties props){
		
		Enable = props.getProperty("Auto_Tool_Switcher-Enabled", "FALSE").equalsIgnoreCase("TRUE");
		
	}
	public void Save_Config(Properties props){
		
		props.setProperty("Auto_Tool_Switcher-Enabled", Enable?"TRUE":"FALSE");
		
	}
	
	
	
	
}
