/*
 * Builds the shared test client and a local HTTP update server. start writes the given config into
 * a new temporary game folder, then makes the client for it, starts the update server and only
 * then constructs Main, which needs both to exist. The client is kept in a static field so every
 * test class reaches the same instance. join, widget and click drive a level and the open screen
 * the way a player would.
 */
package ua.renleria.gameutils;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;

/** The stand-in client and a local update server, as the tests use them. */
class Host {
	static Minecraft minecraft;

	/** Serves body as the update file and points the mod's update check at it. */
	static void serve(String body) throws IOException {
		// Port 0 lets the system pick a free port. Each call starts a new server, and the property
		// always names the latest one.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/updater", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			// The exact byte length is sent as the response length, so the client reads just the
			// body.
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		System.setProperty("gameutils.updater", "http://127.0.0.1:" + server.getAddress().getPort() + "/updater");
	}

	/** Makes the client for a new game folder holding config, then constructs the mod as Forge would. */
	static Main start(String config) throws IOException {
		File folder = Files.createTempDirectory("game").toFile();
		Files.writeString(new File(folder, "gameutils.config").toPath(), config);
		minecraft = new Minecraft(folder);
		// The body is a version line followed by a download link; StartTest expects that link in
		// UPDATE_LINK.
		serve("1.1.0\nhttp://127.0.0.1/download\n");
		return new Main();
	}

	static LocalPlayer join() {
		LocalPlayer player = new LocalPlayer("Me");
		minecraft.join(new ClientLevel(new Connection()), player);
		return player;
	}

	/**
	 * Matching is by prefix, so "Notify" also finds a button labelled "Notify - true"; the first
	 * matching child wins.
	 */
	static AbstractWidget widget(String label) {
		for(GuiEventListener listener : minecraft.f_91080_.children)
			if(listener instanceof AbstractWidget widget && widget.m_6035_().getString().startsWith(label)) return widget;
		throw new AssertionError("no widget " + label + " on " + minecraft.f_91080_);
	}

	static AbstractWidget click(String label) {
		AbstractWidget widget = widget(label);
		// Sends button 0 to the open screen one pixel inside the widget's top-left corner.
		minecraft.f_91080_.m_6375_(widget.x + 1, widget.y + 1, 0);
		return widget;
	}
}
