/*
 * Checks what Main does when constructed: it loads the config line by line, saves and reloads it,
 * runs the update check and sends a packet on login. Each test calls Host.start, which gives a
 * fresh game folder and client. Lines have the form Module-Field=VALUE, and the preselected item
 * is stored by its numeric id.
 */
package ua.renleria.gameutils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ServerboundCustomPayloadPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;

class StartTest {
	static final Item BREAD = new Item("Bread", true);

	@Test
	void startLoadsTheConfigUntilABadItemId() throws Exception {
		Main main = Host.start("Click_Farm-Enable=TRUE\nClick_Farm-Preselect_Item=" + Item.m_41393_(BREAD) + "\nClick_Farm-No_Eat_This_Items=3,4\nNotify-Enabled=TRUE\n");
		assertTrue(main.CLICK_FARM.Enable);
		assertSame(BREAD, main.CLICK_FARM.Preselect_Item);
		assertEquals("3,4", main.CLICK_FARM.No_Eat_This_Items);
		assertTrue(main.NOTIFY.Enabled);

		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log, true));
		try {
			// "bread" is not an id, so loading prints an error to stdout and stops there: the
			// Enable line read before it stays TRUE, while No_Eat_This_Items and Notify keep their
			// defaults.
			main = Host.start("Click_Farm-Enable=TRUE\nClick_Farm-Preselect_Item=bread\nClick_Farm-No_Eat_This_Items=3,4\nNotify-Enabled=TRUE\n");
		} finally {
			// stdout is restored in finally, so a failing start cannot leave it redirected.
			System.setOut(out);
		}
		assertTrue(log.toString().contains("GAMEUTILS: Error when loadig configuration!"));
		assertTrue(main.CLICK_FARM.Enable);
		assertEquals("", main.CLICK_FARM.No_Eat_This_Items);
		assertFalse(main.NOTIFY.Enabled);
		// MAIN_INSTANCE points at the most recently built Main.
		assertSame(main, Main.MAIN_INSTANCE);
	}

	@Test
	void savedConfigLoadsBack() throws Exception {
		Main main = Host.start("");
		main.CLICK_FARM.Preselect_Item = BREAD;
		main.AUTO_LOG_OFF.Quit_Msg = "bye";
		main.AUTO_LOG_OFF.If_Danger = true;
		main.LIGHT_MODE.Enabled = true;
		main.Save_Config();
		// A new Main in the same folder reads the saved values back; NO_HINTS was never set and
		// stays false.
		Main loaded = new Main();
		assertSame(BREAD, loaded.CLICK_FARM.Preselect_Item);
		assertEquals("bye", loaded.AUTO_LOG_OFF.Quit_Msg);
		assertTrue(loaded.AUTO_LOG_OFF.If_Danger);
		assertTrue(loaded.LIGHT_MODE.Enabled);
		assertFalse(loaded.NO_HINTS.Enabled);
	}

	@Test
	void updateCheckSetsTheLinkOnlyForAnotherVersion() throws Exception {
		assertEquals("http://127.0.0.1/download", Host.start("").UPDATE_LINK);
		// A served 1.0.0 gives no link.
		Host.serve("1.0.0\nhttp://127.0.0.1/download\n");
		assertNull(new Main().UPDATE_LINK);
		// A path with nothing behind it makes the check fail, and the link stays null.
		System.setProperty("gameutils.updater", System.getProperty("gameutils.updater").replace("/updater", "/none"));
		assertNull(new Main().UPDATE_LINK);
	}

	@Test
	void loginSendsTheJoinPacket() throws Exception {
		Host.start("");
		Connection connection = new Connection();
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedInEvent(connection));
		// At least one packet is sent, and every packet sent uses the gameutils:join id.
		assertFalse(connection.sent.isEmpty());
		for(Object packet : connection.sent) assertEquals(new ResourceLocation("gameutils", "join"), ((ServerboundCustomPayloadPacket)packet).identifier());
	}
}
