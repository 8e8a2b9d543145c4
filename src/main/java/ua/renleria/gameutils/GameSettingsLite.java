/*
 * An Options subclass built from the running client that replaces several fields with fixed
 * values; its m_92169_ and m_92140_ do nothing.
 */
package ua.renleria.gameutils;

import net.minecraft.client.CloudStatus;
import net.minecraft.client.GraphicsStatus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;

public class GameSettingsLite extends Options {
	
	public GameSettingsLite(){
		
        // The superclass constructor runs first, so the assignments below replace whatever it set.
        super(Minecraft.m_91087_(), Minecraft.m_91087_().f_91069_);
        
		this.f_92115_ = GraphicsStatus.FAST;
		this.f_92048_ = false;
		this.f_92064_ = false;
		this.f_92063_ = false;
		this.f_92106_ = 2;
		this.f_92114_ = CloudStatus.OFF;
		this.f_92113_ = 5;
		this.f_92068_ = 0;
		this.f_92062_ = true;
		
	}
	
	
	
	// These settings are never written to disk
	@Override
	public void m_92169_(){
		
		
		
	}
	
	
	public void m_92140_(){
		
	}

}
