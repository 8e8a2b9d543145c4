// Stand-in for the game's I18n: English texts from each mod's assets/<mod id>/lang/en_us.json.
package net.minecraft.client.resources.language;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.IModInfo;

public class I18n {
	private static Map<String, String> texts;

	/**
	 * A bad format throws here, unlike the game, which returns a format error text.
	 */
	@SuppressWarnings("unchecked")
	public static String m_118938_(String key, Object... args) {
		if(texts == null) {
			texts = new HashMap<>();
			for(IModInfo mod : ModList.get().getMods()) {
				try(InputStream in = I18n.class.getResourceAsStream("/assets/" + mod.getModId() + "/lang/en_us.json")) {
					if(in != null) texts.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
				} catch(IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}
		return String.format(texts.getOrDefault(key, key), args);
	}
}
