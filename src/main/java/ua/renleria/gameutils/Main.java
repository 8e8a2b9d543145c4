package ua.renleria.gameutils;

import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ServerboundCustomPayloadPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.IModInfo;

@Mod("gameutils")
public class Main {
	private File Configuration;
	//Modules:
	public static Main MAIN_INSTANCE;
	public ClickFarm CLICK_FARM = new ClickFarm();
	public NoHints NO_HINTS = new NoHints();
	public NoAutoJump NO_AUTO_JUMP = new NoAutoJump();
	public AlwaysSprint ALWAYS_SPRINT = new AlwaysSprint();
	public AlwaysShift ALWAYS_SHIFT = new AlwaysShift();
	public LightMode LIGHT_MODE = new LightMode();
	public AutoLogoff AUTO_LOG_OFF = new AutoLogoff();
	public Notify NOTIFY = new Notify();
	public AutoToolSwitcher AUTO_TOOL_SWITCHER = new AutoToolSwitcher();
	public String UPDATE_LINK;
	public Main() {
		//Allow AWT/Swing dialogs
		System.setProperty("java.awt.headless", "false");
		MAIN_INSTANCE = this;
		//Load Configuration:
		this.Configuration= new File(Minecraft.m_91087_().f_91069_, "gameutils.config");
		try {
			// With no file, every module keeps its field defaults.
			if(this.Configuration.exists()) {
				Properties properties = new Properties();
				FileInputStream Reader = new FileInputStream(this.Configuration);
				properties.load(Reader);
				Reader.close();
				CLICK_FARM.Load_Config(properties);
				NO_HINTS.Load_Config(properties);
				NO_AUTO_JUMP.Load_Config(properties);
				ALWAYS_SPRINT.Load_Config(properties);
				ALWAYS_SHIFT.Load_Config(properties);
				LIGHT_MODE.Load_Config(properties);
				AUTO_LOG_OFF.Load_Config(properties);
				NOTIFY.Load_Config(properties);
				AUTO_TOOL_SWITCHER.Load_Config(properties);
			}
		} catch (Exception e) {
			// A read failure is only logged. Modules loaded before the failure keep their values
			// and the rest keep their defaults.
			System.out.println("GAMEUTILS: Error when loadig configuration!");
			e.printStackTrace();
		}
		try {
			// The address can be set with -Dgameutils.updater.
			URL url = new URL(System.getProperty("gameutils.updater", "https://updates.example/GameUtils/main/updater"));
			InputStream Stream = url.openStream();
			BufferedReader Buf_Reader = new BufferedReader(new InputStreamReader(Stream, "UTF-8"));
			// The first line of the response is the newest version. The second line, the download
			// link, is read only once the gameutils mod is found.
			String New_Version = Buf_Reader.readLine();
			for(IModInfo Mod : ModList.get().getMods()) {
				if(Mod.getModId().equalsIgnoreCase("gameutils")) {
					String Download_Link = Buf_Reader.readLine();
					// Any version that differs counts as an update, not only a newer one.
					// UPDATE_LINK stays null when the versions match.
					if(!Mod.getVersion().toString().equals(New_Version)) {
						System.out.println("GAMEUTILS: Found Update! Current - "+Mod.getVersion().toString()+", Available - "+New_Version);
						this.UPDATE_LINK = Download_Link;
					}
				}
			}
			Buf_Reader.close();
			Stream.close();
		}
		catch(Exception e) {
			System.out.println("GAMEUTILS: Error updating!");
			e.printStackTrace();
		}
		// Registered after loading so every handler sees the stored values from the first event.
		MinecraftForge.EVENT_BUS.register(this);
		MinecraftForge.EVENT_BUS.register(new GuiModListInjector());
		MinecraftForge.EVENT_BUS.register(CLICK_FARM);
		MinecraftForge.EVENT_BUS.register(NO_HINTS);
		MinecraftForge.EVENT_BUS.register(NO_AUTO_JUMP);
		MinecraftForge.EVENT_BUS.register(ALWAYS_SPRINT);
		MinecraftForge.EVENT_BUS.register(ALWAYS_SHIFT);
		MinecraftForge.EVENT_BUS.register(LIGHT_MODE);
		MinecraftForge.EVENT_BUS.register(NOTIFY);
		MinecraftForge.EVENT_BUS.register(AUTO_LOG_OFF);
		MinecraftForge.EVENT_BUS.register(AUTO_TOOL_SWITCHER);
	}
	//Configuration:
	public void Save_Config() {
		try {
			if(!this.Configuration.exists()) {
				this.Configuration.createNewFile();
			}
			Properties properties = new Properties();
			CLICK_FARM.Save_Config(properties);
			NO_HINTS.Save_Config(properties);
			NO_AUTO_JUMP.Save_Config(properties);
			ALWAYS_SPRINT.Save_Config(properties);
			ALWAYS_SHIFT.Save_Config(properties);
			LIGHT_MODE.Save_Config(properties);
			AUTO_LOG_OFF.Save_Config(properties);
			NOTIFY.Save_Config(properties);
			AUTO_TOOL_SWITCHER.Save_Config(properties);
			// store rewrites the whole file, so only keys that modules put in properties are kept.
			FileOutputStream Stream = new FileOutputStream(Main.this.Configuration);
			properties.store(Stream, "Configuration Of GameUtils Mod");
			Stream.close();
		}catch(Exception e) {
			System.out.println("GAMEUTILS: Error when saving configuration!");
			e.printStackTrace();
		}
	}
	//Обработчики:
	@SubscribeEvent
	public void FML_ClientConnectedToServer(ClientPlayerNetworkEvent.LoggedInEvent e){
		// Sends an empty payload on channel gameutils:join once for each login.
		e.getNetworkManager().m_129512_(new ServerboundCustomPayloadPacket(new ResourceLocation("gameutils", "join"), new FriendlyByteBuf(Unpooled.EMPTY_BUFFER)));
		System.out.println("GAMEUTILS: Sent packet");
	}
}
