// Stand-in for the game's Options: the settings the mod reads or writes, kept in options.txt.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.EnumMap;
import java.util.Map;
import java.util.Properties;

import net.minecraft.client.tutorial.TutorialSteps;
import net.minecraft.sounds.SoundSource;

public class Options {
	public KeyMapping f_92090_ = new KeyMapping(new InputConstants.Key("key.keyboard.left.shift"));
	public KeyMapping f_92095_ = new KeyMapping(new InputConstants.Key("key.mouse.right"));
	public boolean f_92036_ = true;
	public TutorialSteps f_92030_ = TutorialSteps.MOVEMENT;
	public double f_92071_ = 0.5;
	public int f_92113_ = 120, f_92106_ = 12, f_92068_ = 2;
	public GraphicsStatus f_92115_ = GraphicsStatus.FANCY;
	public CloudStatus f_92114_ = CloudStatus.FANCY;
	public boolean f_92048_ = true, f_92062_, f_92063_ = true, f_92064_ = true;
	public final Map<SoundSource, Float> volumes = new EnumMap<>(SoundSource.class);
	private final File file;

	public Options(Minecraft minecraft, File gameDirectory) {
		file = new File(gameDirectory, "options.txt");
		m_92140_();
	}

	public void m_92140_() {
		if(!file.exists()) return;
		Properties properties = new Properties();
		try(Reader reader = new FileReader(file)) {
			properties.load(reader);
		} catch(IOException e) {
			// A failed read throws here, unlike the game, which logs the error and keeps its
			// defaults.
			throw new UncheckedIOException(e);
		}
		f_92036_ = Boolean.parseBoolean(properties.getProperty("autoJump"));
		// Every key must be present: without tutorialStep, gamma, maxFps or soundCategory_master
		// this throws, unlike the game, which keeps the default for an absent key.
		f_92030_ = TutorialSteps.valueOf(properties.getProperty("tutorialStep"));
		f_92071_ = Double.parseDouble(properties.getProperty("gamma"));
		f_92113_ = Integer.parseInt(properties.getProperty("maxFps"));
		volumes.put(SoundSource.MASTER, Float.parseFloat(properties.getProperty("soundCategory_master")));
	}

	public void m_92169_() {
		Properties properties = new Properties();
		properties.setProperty("autoJump", String.valueOf(f_92036_));
		properties.setProperty("tutorialStep", f_92030_.name());
		properties.setProperty("gamma", String.valueOf(f_92071_));
		properties.setProperty("maxFps", String.valueOf(f_92113_));
		properties.setProperty("soundCategory_master", String.valueOf(m_92147_(SoundSource.MASTER)));
		try(Writer writer = new FileWriter(file)) {
			properties.store(writer, null);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public float m_92147_(SoundSource source) {
		return volumes.getOrDefault(source, 1f);
	}
}
