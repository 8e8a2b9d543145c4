package ua.renleria.gameutils;

import com.google.common.collect.Lists;

import java.awt.Toolkit;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.lwjgl.glfw.GLFW;

/**
 * When Enabled and the window is unfocused, beeps and shows an always-on-top dialog on death or
 * disconnect.
 */
public class Notify {
	public boolean Enabled = false;

	public void Load_Config(Properties properties) {
		this.Enabled = properties.getProperty("Notify-Enabled", "FALSE").equalsIgnoreCase("TRUE");
	}
	public void Save_Config(Properties properties) {
		properties.setProperty("Notify-Enabled", this.Enabled?"TRUE":"FALSE");
	}

	@SubscribeEvent
	public void Forge_GuiOpen(GuiOpenEvent e) {
		// GLFW reports GLFW_FALSE while the window lacks focus. While it has focus, nothing is shown.
		if(GLFW.glfwGetWindowAttrib(Minecraft.m_91087_().m_91268_().m_85439_(), GLFW.GLFW_FOCUSED)==GLFW.GLFW_FALSE&&this.Enabled) {
			if(DeathScreen.class.isInstance(e.getGui())) {
				Toolkit.getDefaultToolkit().beep();
				// The player list is built before the dialog thread starts, so that thread reads
				// no world state. Each entry looks like Name(12), with the distance rounded.
				List<String> Nearby_Players = Lists.newArrayList();
				for(Player player:Minecraft.m_91087_().f_91073_.m_6907_()) {
					Nearby_Players.add(player.m_7755_()+"("+Math.round(player.m_20270_(Minecraft.m_91087_().f_91074_))+")");
				}
				// showMessageDialog blocks until dismissed, so it runs on its own thread and the
				// game keeps going.
				Thread thread = new Thread(new Runnable() {
					@Override
					public void run() {
						JFrame Frame = new JFrame();
						Frame.setAlwaysOnTop(true);
						JOptionPane.showMessageDialog(Frame, I18n.m_118938_("GameUtils.Notify.Dead")+" - "+Nearby_Players, "GameUtils", JOptionPane.WARNING_MESSAGE);
					}
				});
				thread.setPriority(Thread.MIN_PRIORITY);
				thread.setName("Notify Thread "+Math.random());
				thread.start();
			}
			if(DisconnectedScreen.class.isInstance(e.getGui())) {
				Toolkit.getDefaultToolkit().beep();
				Thread thread = new Thread(new Runnable() {
					@Override
					public void run() {
						JFrame Frame = new JFrame();
						Frame.setAlwaysOnTop(true);
						// The disconnect reason is read by reflection inside the dialog thread.
						JOptionPane.showMessageDialog(Frame, I18n.m_118938_("GameUtils.Notify.Kickd")+" - "+Reflection_GetReasonFrom_GuiDisconnected((DisconnectedScreen)e.getGui()), "GameUtils", JOptionPane.WARNING_MESSAGE);
					}
				});
				thread.setPriority(Thread.MIN_PRIORITY);
				thread.setName("Notify Thread "+Math.random());
				thread.start();
			}
		}
	}

	private String Reflection_GetReasonFrom_GuiDisconnected(DisconnectedScreen GuiDisconnected) {
		try {
			// Takes the first declared Component field. Returns "???" when there is none or access
			// fails.
			for(Field GD_Field : DisconnectedScreen.class.getDeclaredFields()) {
				if(GD_Field.getType().equals(Component.class)) {
					GD_Field.setAccessible(true);
					return ((Component)GD_Field.get(GuiDisconnected)).getString();
				}
			}
		} catch (IllegalArgumentException | IllegalAccessException e) {
			e.printStackTrace();
			return "???";
		}
		return "???";
	}
}
