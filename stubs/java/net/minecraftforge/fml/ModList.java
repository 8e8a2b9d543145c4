// Stand-in for Forge's ModList: the mods of each META-INF/mods.toml on the classpath.
package net.minecraftforge.fml;

import com.google.common.io.Resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.forgespi.language.IModInfo;

public class ModList {
	private static final Pattern ENTRY = Pattern.compile("\\s*(\\w+)\\s*=\\s*\"([^\"]*)\"\\s*");
	private static ModList instance;
	private final List<IModInfo> mods = new ArrayList<>();

	private record ModInfo(String getModId, String getVersion) implements IModInfo {
	}

	private ModList() throws IOException {
		for(URL url : Collections.list(ModList.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			String modId = null;
			for(String line : Resources.readLines(url, StandardCharsets.UTF_8)) {
				Matcher entry = ENTRY.matcher(line);
				if(!entry.matches()) continue;
				if(entry.group(1).equals("modId")) modId = entry.group(2);
				// Forge fills in placeholder versions such as ${file.jarVersion}, while this stub
				// keeps the version text as written.
				if(entry.group(1).equals("version") && modId != null) mods.add(new ModInfo(modId, entry.group(2)));
			}
		}
	}

	public static ModList get() {
		try {
			if(instance == null) instance = new ModList();
			return instance;
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public List<IModInfo> getMods() {
		return mods;
	}
}
