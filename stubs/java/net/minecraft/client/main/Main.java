// Example start of the stand-in host: makes the client for a game folder (the first argument),
// constructs the @Mod class as Forge would, joins a level, runs one client tick, opens the pause
// screen and prints the label of each widget on it.
package net.minecraft.client.main;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;

public class Main {
	public static void main(String[] args) throws Exception {
		// Only a bare first argument is read as the game folder; the game's Main parses named
		// options.
		Minecraft minecraft = new Minecraft(new File(args.length > 0 ? args[0] : "run"));
		Class.forName("ua.renleria.gameutils.Main").getConstructor().newInstance();
		minecraft.join(new ClientLevel(new Connection()), new LocalPlayer("Player"));
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedInEvent(minecraft.f_91073_.connection));
		minecraft.tick();
		minecraft.m_91152_(new PauseScreen());
		for(GuiEventListener widget : minecraft.f_91080_.children) System.out.println(((AbstractWidget)widget).m_6035_().getString());
	}
}
