/*
 * Tests the modules that act on client ticks and input: Click Farm with auto eat, No Hints, No
 * Auto Jump, Always Sprint, Always Shift and the tool switcher. Each test joins a fresh level with
 * stone at POS and gives items straight into inventory slots. The test client's game mode records
 * attacks and block breaking, so results are read back from it. Module flags live on the shared
 * Main and are switched back off at the end of each test.
 */
package ua.renleria.gameutils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.toasts.SystemToast;
import net.minecraft.client.gui.screens.controls.ControlsScreen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.tutorial.TutorialSteps;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.ForgeHooks;

class ModulesTest {
	/**
	 * The boolean is true for the two foods the eating test uses and false for STICK.
	 */
	static final Item APPLE = new Item("Apple", true), BREAD = new Item("Bread", true), STICK = new Item("Stick", false);
	static final BlockState STONE = new BlockState("stone");
	static final BlockPos POS = new BlockPos(0, 64, 2);
	static Main main;
	static Minecraft minecraft;
	LocalPlayer player;
	File options;

	@BeforeAll
	static void start() throws Exception {
		main = Host.start("");
		minecraft = Host.minecraft;
	}

	@BeforeEach
	void join() {
		minecraft.m_91152_(null);
		player = Host.join();
		// Stone at POS gives block hits there a real block, while (0, 70, 0) stays empty and
		// counts as air.
		minecraft.f_91073_.blocks.put(POS, STONE);
		// Used to tell whether a tick saved the options: a deleted file reappears only on a save.
		options = new File(minecraft.f_91069_, "options.txt");
	}

	void give(int slot, Item item) {
		player.m_150109_().items[slot] = new ItemStack(item);
	}

	@Test
	void clickFarmClicksWhatTheCrossHairIsOn() {
		main.CLICK_FARM.Enable = true;
		Creeper creeper = new Creeper();
		minecraft.f_91077_ = new EntityHitResult(creeper);
		minecraft.tick();
		// One tick on a creeper gives exactly one attack and one swing.
		assertEquals(List.of(creeper), minecraft.f_91072_.attacked);
		assertEquals(1, player.swings);

		minecraft.f_91077_ = new BlockHitResult(POS, Direction.UP);
		minecraft.tick();
		assertEquals(POS, minecraft.f_91072_.destroying);

		main.AUTO_TOOL_SWITCHER.Enable = true;
		give(5, new SwordItem("Sword"));
		// An empty block and a miss both count as air: each switches to the sword in slot 5 and
		// drops attackStrength to 0.
		for(HitResult air : List.of(new BlockHitResult(new BlockPos(0, 70, 0), Direction.UP), new HitResult(HitResult.Type.MISS))) {
			player.attackStrength = 1f;
			player.m_150109_().f_35977_ = 0;
			minecraft.f_91077_ = air;
			minecraft.tick();
			assertEquals(0f, player.attackStrength);
			assertEquals(5, player.m_150109_().f_35977_);
		}
		// The four swings are 1 for the creeper, 1 for the block and 2 for the air clicks.
		assertEquals(4, player.swings);
		main.AUTO_TOOL_SWITCHER.Enable = false;

		minecraft.f_91077_ = new EntityHitResult(creeper);
		// With Click_Delay, strength 0.9 does not attack, but the preselected STICK in slot 7 is
		// still selected; at 1.0 the second attack comes.
		main.CLICK_FARM.Click_Delay = true;
		give(7, STICK);
		main.CLICK_FARM.Preselect_Item = STICK;
		player.attackStrength = 0.9f;
		minecraft.tick();
		assertEquals(7, player.m_150109_().f_35977_);
		assertEquals(1, minecraft.f_91072_.attacked.size());
		player.attackStrength = 1f;
		minecraft.tick();
		assertEquals(2, minecraft.f_91072_.attacked.size());

		// With a container open, a tick does not attack and the frame draws the waiting notice at
		// (2, 2).
		minecraft.m_91152_(new ContainerScreen());
		minecraft.tick();
		minecraft.render();
		assertEquals(2, minecraft.f_91072_.attacked.size());
		assertTrue(minecraft.f_91062_.drawn.contains(new Font.Drawn("Click Farm waits while a container is open", 2, 2)));
		main.CLICK_FARM.Click_Delay = false;
		main.CLICK_FARM.Preselect_Item = null;
		main.CLICK_FARM.Enable = false;
	}

	@Test
	void clickFarmEatsWhenHungry() {
		main.CLICK_FARM.Enable = true;
		main.CLICK_FARM.Auto_Eat = true;
		// Apple's id and 99 are excluded, so at food 10 the bread in slot 3 is chosen over the
		// apple in slot 1, the f_92095_ key is held and nothing is attacked while eating.
		main.CLICK_FARM.No_Eat_This_Items = Item.m_41393_(APPLE) + ",99";
		minecraft.f_91077_ = new EntityHitResult(new Creeper());
		give(1, APPLE);
		give(3, BREAD);
		player.m_36324_().foodLevel = 10;
		player.usingItem = true;
		minecraft.tick();
		assertEquals(3, player.m_150109_().f_35977_);
		assertTrue(minecraft.f_91066_.f_92095_.down);
		assertTrue(main.CLICK_FARM.Eating);
		assertTrue(minecraft.f_91072_.attacked.isEmpty());

		// At full food the key is released and Eating ends; that tick does not attack either.
		player.m_36324_().foodLevel = 20;
		player.usingItem = false;
		minecraft.tick();
		assertFalse(minecraft.f_91066_.f_92095_.down);
		assertFalse(main.CLICK_FARM.Eating);
		assertTrue(minecraft.f_91072_.attacked.isEmpty());

		// A meal that ends while still hungry, with no food left, lets go of the key.
		player.m_36324_().foodLevel = 10;
		player.usingItem = true;
		minecraft.tick();
		give(3, Item.AIR);
		player.usingItem = false;
		minecraft.tick();
		assertFalse(minecraft.f_91066_.f_92095_.down);
		main.CLICK_FARM.Auto_Eat = false;
		main.CLICK_FARM.Enable = false;
	}

	@Test
	void noHintsEndsTheTutorial() {
		main.NO_HINTS.Enabled = true;
		// One tick sets the tutorial and the saved option to NONE and removes the queued hint
		// toast.
		minecraft.m_91300_().m_94922_(SystemToast.m_94847_(minecraft, SystemToast.SystemToastIds.TUTORIAL_HINT, new TextComponent("a"), new TextComponent("b")));
		minecraft.tick();
		assertEquals(TutorialSteps.NONE, minecraft.m_91301_().step);
		assertEquals(TutorialSteps.NONE, minecraft.f_91066_.f_92030_);
		assertTrue(minecraft.m_91300_().toasts.isEmpty());
		// delete returning true shows that the first tick saved the options; the next tick, with
		// nothing to change, writes no file.
		assertTrue(options.delete());
		minecraft.tick();
		assertFalse(options.exists());
		main.NO_HINTS.Enabled = false;
	}

	@Test
	void noAutoJump() {
		main.NO_AUTO_JUMP.Enabled = true;
		minecraft.m_91152_(new ControlsScreen());
		// The flag on the controls screen's first CycleButton is false while the module is on and
		// true once it is off.
		assertFalse(((CycleButton<?>)minecraft.f_91080_.children.get(0)).f_93624_);
		minecraft.f_91066_.f_92036_ = true;
		// A tick resets f_92036_ and saves once; as with No Hints, a second tick writes nothing.
		minecraft.tick();
		assertFalse(minecraft.f_91066_.f_92036_);
		assertTrue(options.delete());
		minecraft.tick();
		assertFalse(options.exists());
		main.NO_AUTO_JUMP.Enabled = false;
		minecraft.m_91152_(new ControlsScreen());
		assertTrue(((CycleButton<?>)minecraft.f_91080_.children.get(0)).f_93624_);
	}

	@Test
	void alwaysSprint() {
		main.ALWAYS_SPRINT.Enabled = true;
		Player other = new Player("Bob");
		minecraft.f_91073_.add(other);
		player.f_108618_.f_108567_ = 1f;
		player.shiftKeyDown = true;
		// The sneaking tick and the food-6 tick are not checked. At food 7 the effect still keeps
		// sprinting off; once it is cleared, sprinting turns on for the local player only.
		minecraft.tick();
		player.shiftKeyDown = false;
		player.m_36324_().foodLevel = 6;
		minecraft.tick();
		player.m_36324_().foodLevel = 7;
		player.effects.add(MobEffects.f_19610_);
		minecraft.tick();
		assertFalse(player.sprinting);
		player.effects.clear();
		minecraft.tick();
		assertTrue(player.sprinting);
		assertFalse(other.sprinting);
		main.ALWAYS_SPRINT.Enabled = false;
	}

	@Test
	void alwaysShift() {
		main.ALWAYS_SHIFT.Enabled = true;
		// While a container is open, the input flag stays off. Once the screen closes, a tick
		// holds the shift key and sets the flag.
		minecraft.m_91152_(new ContainerScreen());
		minecraft.tick();
		assertFalse(player.f_108618_.f_108573_);
		minecraft.m_91152_(null);
		minecraft.tick();
		assertTrue(minecraft.f_91066_.f_92090_.down);
		assertTrue(player.f_108618_.f_108573_);
		main.ALWAYS_SHIFT.Enabled = false;
	}

	@Test
	void autoToolSwitcherPicksTheFastestTool() {
		main.AUTO_TOOL_SWITCHER.Enable = true;
		Item shovel = new Item("Shovel", false), pickaxe = new Item("Pickaxe", false);
		// The shovel is fast only on dirt and the pickaxe only on stone, so stone at POS picks a
		// pickaxe.
		shovel.speeds.put("dirt", 6f);
		pickaxe.speeds.put("stone", 6f);
		give(2, shovel);
		give(4, pickaxe);
		give(6, pickaxe);
		give(20, new SwordItem("Sword"));
		give(8, new SwordItem("Sword"));
		give(7, new SwordItem("Sword"));
		minecraft.f_91072_.m_105269_(POS, Direction.UP);
		// Of the pickaxes in slots 4 and 6, the lower slot wins.
		assertEquals(4, player.m_150109_().f_35977_);
		minecraft.f_91073_.blocks.put(POS, new BlockState("bedrock"));
		minecraft.f_91072_.m_105269_(POS, Direction.UP);
		// Bedrock suits no tool, so the selection stays at 4.
		assertEquals(4, player.m_150109_().f_35977_);
		ForgeHooks.onEmptyLeftClick(player);
		// An empty left click picks a sword, and of slots 7, 8 and 20 it takes 7.
		assertEquals(7, player.m_150109_().f_35977_);
		main.AUTO_TOOL_SWITCHER.Enable = false;
	}
}
