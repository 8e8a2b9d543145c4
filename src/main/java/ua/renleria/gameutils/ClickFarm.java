/*
 * While Enable is set, each client tick either eats or makes one attack click through
 * Vanilla_ClickMouse. Ticks with no level or player, with m_91104_ true, or with a ContainerScreen
 * open are skipped. The Eating flag carries the meal from tick to tick and tracks whether this
 * class is holding the f_92095_ key. Forge_GuiDraw shows a notice while a container pauses the
 * loop, and the settings round-trip through Properties under Click_Farm- keys.
 */
package ua.renleria.gameutils;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ClickFarm {
	
	public boolean Enable;
	public boolean Click_Delay;
	public boolean Auto_Eat;
	/**
	 * True only while this class holds the f_92095_ key down. Each path that clears it also
	 * releases the key.
	 */
	public boolean Eating;
	
	/**
	 * Comma-separated numeric IDs from Item.m_41393_, compared as strings with no trimming.
	 */
	public String  No_Eat_This_Items;
	
	/**
	 * Null means no slot is switched before clicking.
	 */
	public Item    Preselect_Item;
	
	public ClickFarm(){
		
		No_Eat_This_Items = "";
		Preselect_Item = null;
		
	}
	
	
	@SubscribeEvent
	public void Forge_GuiDraw(GuiScreenEvent.DrawScreenEvent.Post e) {
		
		if(Enable) {
			
			// Clicking is paused while a container is open
			if(ContainerScreen.class.isInstance(e.getGui())) {
				
				// Drawn at x 2, y 2 in colour 0xffffff00.
				Minecraft.m_91087_().f_91062_.m_92750_(e.getMatrixStack(), I18n.m_118938_("GameUtils.ClickFarm.NoContainer"), 2, 2, 0xffffff00);
				
			}
			
		}
		
	}
	
	@SubscribeEvent
	public void Forge_ClientTick(TickEvent.ClientTickEvent e) {
		
		if(Enable) {
			
			Minecraft minecraft = Minecraft.m_91087_();
			
			if(minecraft.f_91073_==null || minecraft.f_91074_==null || minecraft.m_91104_() || ContainerScreen.class.isInstance(minecraft.f_91080_)) return;
			
			// While this holds, the branch owns the tick and no click is made, even when no edible
			// item is found.
			if(Auto_Eat && minecraft.f_91074_.m_36324_().m_38721_()) {
				
				if(!Eating) {
					
					List<String> No_Eat_This_Item_List = Arrays.asList(No_Eat_This_Items.split(","));
					
					for(int Slot = 0; Slot < minecraft.f_91074_.m_150109_().m_6643_(); ++Slot) {
						
						// The first slot that passes Inventory.m_36045_ and holds an item with
						// m_41472_ true, whose ID is not listed, is chosen.
						if(Inventory.m_36045_(Slot) && minecraft.f_91074_.m_150109_().m_8020_(Slot)!=null && minecraft.f_91074_.m_150109_().m_8020_(Slot).m_41720_().m_41472_() && !No_Eat_This_Item_List.contains(String.valueOf(Item.m_41393_(minecraft.f_91074_.m_150109_().m_8020_(Slot).m_41720_())))) {
							
							minecraft.f_91074_.m_150109_().f_35977_ = Slot;
							
							minecraft.m_91152_(null);
							
							Eating = true;
							
							// The key stays pressed across ticks until m_38721_ turns false, the meal
							// ends or the feature is disabled.
							KeyMapping.m_90837_(Minecraft.m_91087_().f_91066_.f_92095_.getKey(), true);
							
							break;
							
						}
						
					}
					
				} else if(!minecraft.f_91074_.m_6117_()) {
					
					// A meal that ends while still hungry releases the key, and the next tick picks
					// food again.
					KeyMapping.m_90837_(Minecraft.m_91087_().f_91066_.f_92095_.getKey(), false);
					
					Eating = false;
					
				}
				
			} else {
				
				// When hunger no longer calls for eating, or Auto_Eat is off, a held key is
				// released first. Clicking then resumes on the next tick.
				if(Eating) {
					
					KeyMapping.m_90837_(Minecraft.m_91087_().f_91066_.f_92095_.getKey(), false);
					
					Eating = false;
					
				} else {
					
					if(Preselect_Item!=null) {
						
						// If no slot holds Preselect_Item, the selection stays as it was and the
						// click still happens.
						for(int Slot = 0; Slot < minecraft.f_91074_.m_150109_().m_6643_(); ++Slot) {
							
							if(Inventory.m_36045_(Slot) && minecraft.f_91074_.m_150109_().m_8020_(Slot)!=null) 
								
								if(minecraft.f_91074_.m_150109_().m_8020_(Slot).m_41720_().equals(Preselect_Item)) {
									
									minecraft.f_91074_.m_150109_().f_35977_ = Slot;
									
									break;
									
								}
							
						}
						
						
						
						// With Click_Delay set, the click waits until m_36403_(0f) reaches 1.
						if(!Click_Delay || minecraft.f_91074_.m_36403_(0f) >= 1f) Vanilla_ClickMouse(minecraft);
						
					} else if(!Click_Delay || minecraft.f_91074_.m_36403_(0f) >= 1f) Vanilla_ClickMouse(minecraft);
					
				}
				
			}
			
		} else {
			
			// This releases the key if Enable is turned off mid-meal, so it does not stay held.
			if(Eating) {
				
				KeyMapping.m_90837_(Minecraft.m_91087_().f_91066_.f_92095_.getKey(), false);
				
				Eating = false;
				
			}
			
		}
		
	}
	
	/**
	 * Does nothing when f_91077_ is null or m_108637_ or m_6117_ is true. An entity target goes to
	 * m_105223_, and a block failing m_46859_ goes to m_105269_ with the hit face. Any other
	 * target calls m_36334_ and ForgeHooks.onEmptyLeftClick.
	 */
	private void Vanilla_ClickMouse(Minecraft minecraft){
		
		if (minecraft.f_91077_ == null) return;
		
	    if(minecraft.f_91074_.m_108637_()) return ;
	    if(minecraft.f_91074_.m_6117_()) return ;
	    
	    
	    if (minecraft.f_91077_.m_6662_() == HitResult.Type.ENTITY) {

	        minecraft.f_91072_.m_105223_(minecraft.f_91074_, ((EntityHitResult)minecraft.f_91077_).m_82443_());

	    } else if (minecraft.f_91077_.m_6662_() == HitResult.Type.BLOCK) {

	        BlockPos Block_Pos = ((BlockHitResult)minecraft.f_91077_).m_82425_();
	        if (!minecraft.f_91073_.m_46859_(Block_Pos)) minecraft.f_91072_.m_105269_(Block_Pos, ((BlockHitResult)minecraft.f_91077_).m_82434_());
	        else {
	        	
	        	minecraft.f_91074_.m_36334_();
	        	
	        	ForgeHooks.onEmptyLeftClick(minecraft.f_91074_);
	        	
	        }
	        

	    } else {
	    	
	    	minecraft.f_91074_.m_36334_();
	    	
        	ForgeHooks.onEmptyLeftClick(minecraft.f_91074_);
        	
	    }

	    // Runs after every branch, once per call that passes the early returns.
	    minecraft.f_91074_.m_6674_(InteractionHand.MAIN_HAND);
		
	}
	
	// ==== Config Part === //
	
	public void Load_Config(Properties props){
		
		Enable = props.getProperty("Click_Farm-Enable", "FALSE").equalsIgnoreCase("TRUE");
		Click_Delay = props.getProperty("Click_Farm-Click_Delay", "FALSE").equalsIgnoreCase("TRUE");
		Auto_Eat = props.getProperty("Click_Farm-Auto_Eat", "FALSE").equalsIgnoreCase("TRUE");
		
		// A non-numeric value makes Integer.parseInt throw NumberFormatException.
		int Preselect_Item_ID = Integer.parseInt(props.getProperty("Click_Farm-Preselect_Item", "0"));
		if(Preselect_Item_ID > 0) Preselect_Item = Item.m_41445_(Preselect_Item_ID); else Preselect_Item = null;
		No_Eat_This_Items = props.getProperty("Click_Farm-No_Eat_This_Items", "");
		
	}
	public void Save_Config(Properties props){
		
		props.setProperty("Click_Farm-Enable", Enable?"TRUE":"FALSE");
		props.setProperty("Click_Farm-Click_Delay", Click_Delay?"TRUE":"FALSE");
		props.setProperty("Click_Farm-Auto_Eat", Auto_Eat?"TRUE":"FALSE");
		// Null is saved as -1. Load_Config turns that back into null, because it looks up only
		// positive IDs.
		props.setProperty("Click_Farm-Preselect_Item", Integer.toString(Preselect_Item!=null?Item.m_41393_(Preselect_Item):-1));
		props.setProperty("Click_Farm-No_Eat_This_Items", No_Eat_This_Items);
		
	}
	
	
	
	
}
