// Stand-in for Fabric Loader's FabricLoader, which no reachable registry serves: the members that
// Vynix Client calls, plus the host's part that loads the mods.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Enumeration;

import net.fabricmc.api.ClientModInitializer;

/**
 * Finds the mods on the classpath, starts their client entrypoints and knows the game's folders.
 */
public final class FabricLoader {

	private static final FabricLoader INSTANCE = new FabricLoader();

	private Path gameDir;

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		return gameDir.resolve("config");
	}

	/**
	 * Host's part: creates each class that a fabric.mod.json on the classpath lists under the
	 * "client" entrypoint and calls its onInitializeClient.
	 */
	public void load(Path gameDir) {
		this.gameDir = gameDir;
		try {
			Enumeration<URL> mods = FabricLoader.class.getClassLoader().getResources("fabric.mod.json");
			while (mods.hasMoreElements()) {
				try (Reader reader = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
					JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
					if (entrypoints == null || !entrypoints.has("client")) {
						continue;
					}
					for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
						Class<?> type = Class.forName(entrypoint.getAsString());
						((ClientModInitializer) type.getDeclaredConstructor().newInstance()).onInitializeClient();
					}
				}
			}
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Could not load the mods", e);
		}
	}
}
