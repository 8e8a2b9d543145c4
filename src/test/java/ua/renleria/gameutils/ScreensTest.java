/*
 * Tests the mod's screens: the GameUtils button on the pause and mod list screens, the main
 * toggles, the Click Farm and Auto Logoff fields, the items list and the update notice. open
 * reaches a screen only by clicking buttons. The text and item icons that were drawn, and the
 * addresses that were opened, are all recorded, so assertions read them back. clear empties these
 * records before each test.
 */
package ua.renleria.gameutils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.toasts.SystemToast;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.Item;
import net.minecraftforge.fmlclient.gui.screen.ModListScreen;

class ScreensTest {
	static final Item BREAD = new Item("Bread", true);
	static Main main;
	static Minecraft minecraft;

	@BeforeAll
	static void start() throws Exception {
		// Making 200 items before Main gives the items list more entries than one screen holds, so
		// it has to scroll.
		for(int i = 0; i < 200; i++) new Item("Item " + i, false);
		main = Host.start("");
		minecraft = Host.minecraft;
	}

	@BeforeEach
	void clear() {
		minecraft.f_91062_.drawn.clear();
		minecraft.m_91291_().drawn.clear();
		Util.OPENED.clear();
	}

	/** Opens the pause screen, presses GameUtils, then each button named. */
	static Screen open(String... labels) {
		minecraft.m_91152_(new PauseScreen());
		Host.click("GameUtils");
		for(String label : labels) Host.click(label);
		return minecraft.f_91080_;
	}

	/** Presses each toggle twice: each press flips its flag and relabels the button. */
	static void assertToggles(Map<String, BooleanSupplier> flags) {
		// Pressing each toggle twice leaves it as it was; the label always reads "name - value".
		flags.forEach((label, flag) -> {
			for(int i = 0; i < 2; i++) {
				boolean was = flag.getAsBoolean();
				AbstractWidget button = Host.click(label);
				assertEquals(!was, flag.getAsBoolean(), label);
				assertEquals(label + " - " + !was, button.m_6035_().getString());
			}
		});
	}

	static boolean drawn(String text, float x, float y) {
		return minecraft.f_91062_.drawn.contains(new Font.Drawn(text, x, y));
	}

	@Test
	void gameUtilsButtonOnPauseAndModListScreens() {
		// The GameUtils screen keeps the screen it came from, and Done goes back to it.
		Screen pause = ((GuiGameUtils)open()).Prev_Screen;
		assertInstanceOf(PauseScreen.class, pause);
		Host.click("Done");
		assertSame(pause, minecraft.f_91080_);
		AbstractWidget button = Host.widget("GameUtils");
		// The button sits 105 pixels from the right edge at y 5: x is 322 on the 427-wide window.
		assertEquals(minecraft.f_91080_.f_96543_ - 105, button.x);
		assertEquals(5, button.y);

		Screen mods = new ModListScreen();
		minecraft.m_91152_(mods);
		Host.click("GameUtils");
		Host.click("Done");
		assertSame(mods, minecraft.f_91080_);

		minecraft.m_91152_(new DeathScreen());
		// A death screen gets no GameUtils button.
		assertTrue(minecraft.f_91080_.children.isEmpty());
	}

	@Test
	void gameUtilsScreen() throws Exception {
		Screen screen = open();
		assertToggles(Map.of("No Hints", () -> main.NO_HINTS.Enabled, "No Auto Jump", () -> main.NO_AUTO_JUMP.Enabled,
				"Always Sprint", () -> main.ALWAYS_SPRINT.Enabled, "Always Shift", () -> main.ALWAYS_SHIFT.Enabled,
				"Light Mode", () -> main.LIGHT_MODE.Enabled, "Notify", () -> main.NOTIFY.Enabled,
				"Auto Tool Switcher", () -> main.AUTO_TOOL_SWITCHER.Enable));
		Host.click("Full Bright");
		// Full Bright sets f_92071_ to 20 when on and to 1 when off.
		assertEquals(20d, minecraft.f_91066_.f_92071_);
		assertEquals("Full Bright - false", Host.click("Full Bright").m_6035_().getString());
		assertEquals(1d, minecraft.f_91066_.f_92071_);

		int width = screen.f_96543_, height = screen.f_96544_;
		// A click near the bottom-right corner opens the fixed address; one near the top right
		// opens UPDATE_LINK, whose notice is drawn at width - 127, that is 300.
		screen.m_6375_(width - 2, height - 2, 0);
		assertEquals(List.of("http://channel.example/modder"), Util.OPENED);
		minecraft.render();
		String oldVersion = "\u00a7cA new version is out!";
		assertTrue(drawn(oldVersion, width - 127, 1));
		screen.m_6375_(width - 2, 2, 0);
		assertEquals(main.UPDATE_LINK, Util.OPENED.get(1));

		String link = main.UPDATE_LINK;
		// With no update link, the notice is not drawn and the top-right click opens nothing, so
		// the count stays at 2.
		main.UPDATE_LINK = null;
		minecraft.f_91062_.drawn.clear();
		minecraft.render();
		screen.m_6375_(width - 2, 2, 0);
		main.UPDATE_LINK = link;
		assertFalse(minecraft.f_91062_.drawn.stream().anyMatch(d -> d.text().equals(oldVersion)));
		assertEquals(2, Util.OPENED.size());

		main.NOTIFY.Enabled = true;
		// Leaving for a sub-screen saves the config, so the file holds Notify-Enabled=TRUE.
		Host.click("Click Farm");
		assertInstanceOf(GuiClickFarm.class, minecraft.f_91080_);
		assertTrue(Files.readString(new File(minecraft.f_91069_, "gameutils.config").toPath()).contains("Notify-Enabled=TRUE"));
		main.NOTIFY.Enabled = false;
		Host.click("Done");
		Host.click("Auto Logoff");
		assertInstanceOf(GuiAutoLogoff.class, minecraft.f_91080_);
	}

	@Test
	void clickFarmScreen() {
		GuiClickFarm screen = (GuiClickFarm)open("Click Farm");
		assertToggles(Map.of("Click Farm", () -> main.CLICK_FARM.Enable, "Wait For Full Strength", () -> main.CLICK_FARM.Click_Delay,
				"Auto Eat", () -> main.CLICK_FARM.Auto_Eat));
		// The preselect field takes a numeric item id. The other field keeps only digits and
		// commas: "12, a3,x" becomes "12,3,".
		screen.Preselect_Item_Field.m_94144_(String.valueOf(Item.m_41393_(BREAD)));
		screen.No_Eat_This_Items_Field.m_94144_("12, a3,x");
		minecraft.tick();
		assertSame(BREAD, main.CLICK_FARM.Preselect_Item);
		assertEquals("12,3,", screen.No_Eat_This_Items_Field.m_94155_());
		assertEquals("12,3,", main.CLICK_FARM.No_Eat_This_Items);
		// A tick with unchanged text leaves the cursor where it was.
		screen.No_Eat_This_Items_Field.cursor = 1;
		minecraft.tick();
		assertEquals(1, screen.No_Eat_This_Items_Field.cursor);

		// Clicking the field shows the item's name at (22, 2) and its icon at (2, 2).
		screen.m_6375_(screen.Preselect_Item_Field.x + 1, screen.Preselect_Item_Field.y + 1, 0);
		minecraft.render();
		assertTrue(drawn("Bread", 22, 2));
		ItemRenderer.Drawn icon = minecraft.m_91291_().drawn.get(0);
		assertEquals(List.of(BREAD, 2, 2), List.of(icon.stack().m_41720_(), icon.x(), icon.y()));

		// Text that is not a number clears the preselected item.
		screen.Preselect_Item_Field.m_94144_("bread");
		minecraft.tick();
		assertNull(main.CLICK_FARM.Preselect_Item);

	}

	@Test
	void itemsList() {
		minecraft.m_91300_().m_94919_();
		Screen clickFarm = open("Click Farm");
		clickFarm.m_6375_(clickFarm.f_96543_ - 2, clickFarm.f_96544_ - 2, 0);
		GuiItemsList list = (GuiItemsList)minecraft.f_91080_;
		// Opening the list puts a tutorial hint toast first.
		assertEquals(SystemToast.SystemToastIds.TUTORIAL_HINT, ((SystemToast)minecraft.m_91300_().toasts.get(0)).id());
		minecraft.render();
		List<ItemRenderer.Drawn> drawn = minecraft.m_91291_().drawn;
		// There are 9 columns of 14 rows, filled top to bottom and then left to right by id. For
		// example, i = 15 is drawn at (50, 16).
		assertEquals(9 * 14, drawn.size());
		for(int i = 0; i < drawn.size(); i++) {
			// 14 rows of 16 pixels fit above the Done button of a 240-pixel screen.
			assertEquals(new ItemRenderer.Drawn(drawn.get(i).stack(), i / 14 * 50, i % 14 * 16), drawn.get(i));
			assertSame(Item.m_41445_(i), drawn.get(i).stack().m_41720_());
		}

		// After m_7979_ with -100 and m_6050_ with 1, RenderOffsetX is -84; m_6050_ with 10 clamps
		// it back to 0.
		list.m_7979_(0, 0, 0, -100, 0);
		list.m_6050_(0, 0, 1);
		minecraft.render();
		assertEquals(-84, list.RenderOffsetX);
		list.m_6050_(0, 0, 10);
		minecraft.render();
		assertEquals(0, list.RenderOffsetX);
		// A huge drag stops at the end of the list, where the last registered item is drawn.
		list.m_7979_(0, 0, 0, -1000000, 0);
		drawn.clear();
		minecraft.render();
		Item last = Item.BY_ID.get(Item.BY_ID.size() - 1);
		assertTrue(drawn.stream().anyMatch(d -> d.stack().m_41720_() == last));

		Host.click("Done");
		assertSame(clickFarm, minecraft.f_91080_);
	}

	@Test
	void autoLogoffScreen() {
		GuiAutoLogoff screen = (GuiAutoLogoff)open("Auto Logoff");
		assertToggles(Map.of("Auto Logoff", () -> main.AUTO_LOG_OFF.Enabled, "Only Iron Armour Or Better", () -> main.AUTO_LOG_OFF.If_Armor_Iron,
				"Only If Near", () -> main.AUTO_LOG_OFF.If_Close, "Explosion Danger", () -> main.AUTO_LOG_OFF.If_Danger));
		// Names are lowercased and spaces dropped, giving "bob,ann". The quit message is only
		// lowercased, so "bye now" keeps its space.
		screen.Ignored_Field.m_94144_("Bob, Ann");
		screen.Quit_Msg_Field.m_94144_("Bye NOW");
		minecraft.tick();
		assertEquals("bob,ann", screen.Ignored_Field.m_94155_());
		assertEquals("bob,ann", main.AUTO_LOG_OFF.Ignored);
		assertEquals("bye now", main.AUTO_LOG_OFF.Quit_Msg);
		screen.Ignored_Field.cursor = 1;
		minecraft.tick();
		assertEquals(1, screen.Ignored_Field.cursor);

		// Only the focused field's hint is drawn at (2, 2).
		screen.m_6375_(screen.Ignored_Field.x + 1, screen.Ignored_Field.y + 1, 0);
		minecraft.render();
		assertTrue(drawn("Ignored players, comma separated", 2, 2));
		assertFalse(drawn("Quit message: leave when a chat line contains it", 2, 2));
	}
}
