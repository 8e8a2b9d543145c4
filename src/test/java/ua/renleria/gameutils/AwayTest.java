/*
 * Tests that the mod leaves a server on a quit message, on nearby players and on explosive
 * entities, and that Notify and Light Mode act only while the client window lacks focus. One
 * client and one Main are made once for the whole class. Before each test the open screen is
 * closed and a fresh level is joined. Focus is moved with a second GLFW window, and each check
 * follows a tick, since the modules act on ticks. Every test switches its module flags back off at
 * the end because main is shared.
 */
package ua.renleria.gameutils;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.entity.vehicle.MinecartTNT;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;

/** AutoLogoff, and the modules that act while the window has no focus: Notify and LightMode. */
class AwayTest {
	static Main main;
	static Minecraft minecraft;
	/**
	 * window is the client's GLFW handle; other is a second window whose only job is to take focus
	 * away from it.
	 */
	static long window, other;
	LocalPlayer player;

	@BeforeAll
	static void start() throws Exception {
		main = Host.start("");
		minecraft = Host.minecraft;
		window = minecraft.m_91268_().m_85439_();
		// This works only after Host.start, because constructing the client's Window is what calls
		// glfwInit.
		other = GLFW.glfwCreateWindow(100, 100, "other", 0, 0);
	}

	@BeforeEach
	void join() {
		// Clears a DisconnectedScreen or DeathScreen left by the previous test; the old screen
		// gets m_7861_ before it is dropped.
		minecraft.m_91152_(null);
		player = Host.join();
	}

	/**
	 * The assertion fails at once if focus did not actually move, so later checks never fail for
	 * that reason.
	 */
	static void focus(boolean focused) {
		GLFW.glfwFocusWindow(focused ? window : other);
		assertEquals(focused ? 1 : 0, GLFW.glfwGetWindowAttrib(window, GLFW.GLFW_FOCUSED));
	}

	/**
	 * Only valid after a logoff has left a DisconnectedScreen open; the reason is read from its
	 * private field by reflection.
	 */
	static String reason() throws ReflectiveOperationException {
		Field reason = DisconnectedScreen.class.getDeclaredField("reason");
		reason.setAccessible(true);
		return ((TextComponent)reason.get(minecraft.f_91080_)).getString();
	}

	/** Joins a level with one more entity in it and ticks: the reason when that logged off, else null. */
	String logoff(Entity entity, double x) throws ReflectiveOperationException {
		join();
		// x is set before the entity is added, so the level sees it in place from the start.
		entity.x = x;
		minecraft.f_91073_.add(entity);
		// The connection is taken before the tick because a logoff sets f_91073_ to null, after
		// which it can no longer be reached.
		Connection connection = minecraft.f_91073_.connection;
		minecraft.tick();
		// A level still present after one tick means nothing logged off.
		if(minecraft.f_91073_ != null) return null;
		assertFalse(connection.connected);
		assertNull(minecraft.f_91074_);
		return reason();
	}

	/** The message of the next dialog shown, which is then closed; null when none shows up. */
	static String dialog(int waitMillis) throws InterruptedException {
		// The sleep is in the update part, so the first check runs at once and a found dialog
		// returns with no wait; 500 ms allows about ten polls.
		for(long end = System.currentTimeMillis() + waitMillis; System.currentTimeMillis() < end; Thread.sleep(50)) {
			for(Window shown : Window.getWindows()) {
				if(shown instanceof JDialog dialog && dialog.isShowing()) {
					// The dialog must sit on an always-on-top owner, so it shows over other
					// windows.
					assertTrue(dialog.getOwner().isAlwaysOnTop());
					dialog.dispose();
					return ((JOptionPane)dialog.getContentPane().getComponent(0)).getMessage().toString();
				}
			}
		}
		return null;
	}

	@Test
	void quitMessageLogsOff() throws Exception {
		// The lowercase "bye" matches "<Bob> BYE all", so the match ignores case and looks
		// anywhere in the line; the matching line is cancelled.
		main.AUTO_LOG_OFF.Quit_Msg = "bye";
		ClientChatReceivedEvent chat = new ClientChatReceivedEvent(new TextComponent("<Bob> BYE all"));
		MinecraftForge.EVENT_BUS.post(chat);
		assertTrue(chat.isCanceled());
		// The logoff is checked only after a tick.
		minecraft.tick();
		assertNull(minecraft.f_91073_);
		assertTrue(reason().startsWith("Left on the quit message \"<Bob> BYE all\" at "));

		// After rejoining with a quit message still set, one tick shows a warning in the overlay.
		join();
		minecraft.tick();
		assertEquals("\u00a74\u00a7lQuit message is set", minecraft.f_91065_.overlay.getString());
		// In single player the same line is not cancelled; localServer is reset straight away so
		// the rest of the test runs as multiplayer.
		minecraft.localServer = true;
		MinecraftForge.EVENT_BUS.post(chat = new ClientChatReceivedEvent(new TextComponent("bye")));
		minecraft.localServer = false;
		assertFalse(chat.isCanceled());
		// A single-space quit message does not match "bye", so the line is let through.
		main.AUTO_LOG_OFF.Quit_Msg = " ";
		MinecraftForge.EVENT_BUS.post(chat = new ClientChatReceivedEvent(new TextComponent("bye")));
		assertFalse(chat.isCanceled());
	}

	@Test
	void playersNearLogOff() throws Exception {
		main.AUTO_LOG_OFF.Enabled = true;
		Player bob = new Player("Bob");
		// One Air armour stack makes the armour and hand items show up in the reason.
		bob.armorSlots.add(new ItemStack(Item.AIR));
		assertTrue(logoff(bob, 10.4).startsWith("Left because Bob was near (armour:hand [Air]:Air, 10 blocks) at "));
		// "bob" in the ignore list matches the player "Bob" regardless of case.
		main.AUTO_LOG_OFF.Ignored = "ann,bob";
		assertNull(logoff(bob, 10));
		main.AUTO_LOG_OFF.Ignored = "";
		// An invisible player is passed over, but counts again once armor is 6.
		bob.invisible = true;
		assertNull(logoff(bob, 10));
		bob.armor = 6;
		assertNotNull(logoff(bob, 10));

		// With If_Armor_Iron, armor 6 is not enough and 7 is.
		main.AUTO_LOG_OFF.If_Armor_Iron = true;
		assertNull(logoff(bob, 10));
		bob.armor = 7;
		assertNotNull(logoff(bob, 10));

		// With If_Close, a player at 20 counts and one at 25 does not. With usingItem set and that
		// item in slot 0, 25 counts but 31 still does not.
		main.AUTO_LOG_OFF.If_Close = true;
		assertNotNull(logoff(bob, 20));
		assertNull(logoff(bob, 25));
		bob.usingItem = true;
		bob.m_150109_().items[0] = new ItemStack(Items.f_42411_);
		assertNotNull(logoff(bob, 25));
		assertNull(logoff(bob, 31));
		main.AUTO_LOG_OFF.If_Close = main.AUTO_LOG_OFF.If_Armor_Iron = main.AUTO_LOG_OFF.Enabled = false;
	}

	@Test
	void dangerLogsOff() throws Exception {
		main.AUTO_LOG_OFF.Enabled = true;
		main.AUTO_LOG_OFF.If_Danger = true;
		// The reason names the entity class and the rounded distance: 5.2 gives 5 blocks.
		assertTrue(logoff(new PrimedTnt(), 5.2).startsWith("Left because of PrimedTnt, 5 blocks away, at "));
		for(Entity danger : List.of(new MinecartTNT(), new WitherSkull(), new WitherBoss(), new EndCrystal())) assertNotNull(logoff(danger, 9.5));
		// A PrimedTnt at 9.7 is out of reach, while every other danger above counts at 9.5.
		assertNull(logoff(new PrimedTnt(), 9.7));
		Creeper creeper = new Creeper();
		assertNull(logoff(creeper, 5));
		// A creeper counts only once swellDir is 1.
		creeper.swellDir = 1;
		assertNotNull(logoff(creeper, 5));
		main.AUTO_LOG_OFF.If_Danger = main.AUTO_LOG_OFF.Enabled = false;
	}

	@Test
	void notifyShowsADialogWhileAway() throws Exception {
		Player bob = new Player("Bob");
		// Bob at 4.6 is listed as Bob(5) and the local player as Me(0), so distances are rounded.
		bob.x = 4.6;
		minecraft.f_91073_.add(bob);
		main.NOTIFY.Enabled = true;
		// Neither a death while focused nor one with Notify off may show a dialog; the single 500
		// ms wait covers both.
		focus(true);
		minecraft.m_91152_(new DeathScreen());
		main.NOTIFY.Enabled = false;
		focus(false);
		minecraft.m_91152_(new DeathScreen());
		assertNull(dialog(500));

		main.NOTIFY.Enabled = true;
		minecraft.m_91152_(new DeathScreen());
		assertEquals("You died - [Me(0), Bob(5)]", dialog(5000));
		// The disconnect dialog carries the screen's reason text.
		minecraft.m_91152_(new DisconnectedScreen(null, new TextComponent("GameUtils"), new TextComponent("Kicked for spam")));
		assertEquals("You were disconnected - Kicked for spam", dialog(5000));
		main.NOTIFY.Enabled = false;
		focus(true);
	}

	@Test
	void lightModeWhileAway() {
		// The starting volume and f_92113_ are set to values the test can check after they are
		// restored.
		Options options = minecraft.f_91066_;
		options.volumes.put(SoundSource.MASTER, 0.7f);
		options.f_92113_ = 60;
		main.LIGHT_MODE.Enabled = true;
		// While unfocused, one tick swaps in GameSettingsLite, stops sound, mutes the master
		// volume, sets f_91079_ and caps the framerate at 2.
		focus(false);
		minecraft.tick();
		Options lite = minecraft.f_91066_;
		assertInstanceOf(GameSettingsLite.class, lite);
		assertTrue(minecraft.m_91106_().stopped);
		assertEquals(0f, minecraft.m_91106_().volumes.get(SoundSource.MASTER));
		assertTrue(minecraft.f_91079_);
		assertEquals(2, minecraft.m_91268_().framerateLimit);

		main.NO_AUTO_JUMP.Enabled = true;
		File saved = new File(minecraft.f_91069_, "options.txt");
		// options.txt is deleted first, so its absence after the tick proves the lite options were
		// not written to disk even though NO_AUTO_JUMP changed one of them.
		saved.delete();
		minecraft.tick();
		assertSame(lite, minecraft.f_91066_);
		assertFalse(lite.f_92036_);
		assertFalse(saved.exists());
		main.NO_AUTO_JUMP.Enabled = false;

		// Regaining focus brings back the very same Options object, the 0.7 volume and the 60
		// limit.
		focus(true);
		minecraft.tick();
		assertSame(options, minecraft.f_91066_);
		assertEquals(0.7f, minecraft.m_91106_().volumes.get(SoundSource.MASTER));
		assertFalse(minecraft.f_91079_);
		assertEquals(60, minecraft.m_91268_().framerateLimit);

		// Turning Light Mode off while the window is unfocused also brings back the original
		// options on the next tick.
		focus(false);
		minecraft.tick();
		main.LIGHT_MODE.Enabled = false;
		minecraft.tick();
		assertSame(options, minecraft.f_91066_);
		focus(true);
	}
}
