// Stand-in for the game's client. Besides the members the mod uses it has the host's own running:
// making the client for a game folder, joining a level, one client tick and one frame.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.File;
import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.client.tutorial.Tutorial;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	public Options f_91066_;
	public final File f_91069_;
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	public final Gui f_91065_ = new Gui();
	public final LevelRenderer f_91060_ = new LevelRenderer();
	public MultiPlayerGameMode f_91072_;
	public HitResult f_91077_;
	public boolean f_91079_;
	/** True in single player. */
	public boolean localServer;
	private final Window window = new Window();
	private final SoundManager soundManager = new SoundManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final ToastComponent toasts = new ToastComponent();
	private final Tutorial tutorial = new Tutorial();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public Minecraft(File gameDirectory) {
		instance = this;
		f_91069_ = gameDirectory;
		gameDirectory.mkdirs();
		f_91066_ = new Options(this, gameDirectory);
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public boolean m_91091_() {
		return localServer;
	}

	/** Any open screen pauses a single-player game. */
	public boolean m_91104_() {
		// The game also requires the screen to be one that pauses the game, and the world must not
		// be open to LAN.
		return localServer && f_91080_ != null;
	}

	public void m_91152_(Screen screen) {
		if(f_91080_ != null) f_91080_.m_7861_();
		// The event's result is ignored here, whereas with Forge a cancelled GuiOpenEvent keeps
		// the old screen and a replaced screen is opened instead.
		MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(screen));
		f_91080_ = screen;
		if(screen != null) {
			screen.init(this, window.width, window.height);
			MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent(screen, screen.children));
		}
	}

	public void m_91399_() {
		f_91073_ = null;
		f_91074_ = null;
		f_91072_ = null;
		f_91077_ = null;
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	public Window m_91268_() {
		return window;
	}

	public SoundManager m_91106_() {
		return soundManager;
	}

	public ItemRenderer m_91291_() {
		return itemRenderer;
	}

	public ToastComponent m_91300_() {
		return toasts;
	}

	public Tutorial m_91301_() {
		return tutorial;
	}

	public void join(ClientLevel level, LocalPlayer player) {
		f_91073_ = level;
		f_91074_ = player;
		level.add(player);
		f_91072_ = new MultiPlayerGameMode(this);
	}

	public void tick() {
		for(Runnable task; (task = tasks.poll()) != null;) task.run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
		if(f_91073_ != null) for(Player player : new ArrayList<>(f_91073_.m_6907_())) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
		if(f_91080_ != null) f_91080_.m_96624_();
	}

	public void render() {
		if(f_91080_ != null) {
			PoseStack poseStack = new PoseStack();
			f_91080_.m_6305_(poseStack, 0, 0, 0f);
			MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(f_91080_, poseStack));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent());
	}
}
