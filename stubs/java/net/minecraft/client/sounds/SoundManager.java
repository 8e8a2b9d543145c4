// Stand-in for the game's SoundManager: plays nothing; it records stops and volumes.
package net.minecraft.client.sounds;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.sounds.SoundSource;

public class SoundManager {
	public boolean stopped;
	public final Map<SoundSource, Float> volumes = new EnumMap<>(SoundSource.class);

	public void m_120405_() {
		stopped = true;
	}

	public void m_120358_(SoundSource source, float volume) {
		volumes.put(source, volume);
	}
}
