package net.valdaro.vynixclient.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.valdaro.vynixclient.VynixClient;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Handles loading and saving the mod configuration to disk as JSON.
 */
public class ConfigManager {

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * The TypeToken keeps the generic map type, so Gson builds ModuleConfig values instead of
	 * plain maps.
	 */
	private static final Type CONFIG_MAP_TYPE =
			new TypeToken<Map<String, ModuleConfig>>() {}.getType();

	private final Path configDir;
	private final Path configFile;
	private Map<String, ModuleConfig> configs;

	public ConfigManager() {
		this.configDir = FabricLoader.getInstance().getConfigDir().resolve("vynixclient");
		this.configFile = configDir.resolve("hud.json");
		this.configs = new HashMap<>();
	}

	/**
	 * Loads configuration from disk.
	 * If no config file exists, creates one with default values.
	 */
	public void load() {
		// On first run the defaults are written at once, so the file exists afterwards.
		if (!Files.exists(configFile)) {
			VynixClient.LOGGER.info("No config file found, creating defaults at {}", configFile);
			populateDefaults();
			save();
			return;
		}

		try (Reader reader = Files.newBufferedReader(configFile)) {
			Map<String, ModuleConfig> loaded = GSON.fromJson(reader, CONFIG_MAP_TYPE);
			// Gson returns null for an empty file. That case and a read or syntax error all fall
			// back to defaults and overwrite the file on disk.
			if (loaded != null) {
				configs = loaded;
				VynixClient.LOGGER.info("Loaded {} module configs from {}", configs.size(), configFile);
			} else {
				VynixClient.LOGGER.warn("Config file was empty or invalid, using defaults");
				populateDefaults();
				save();
			}
		} catch (IOException | JsonSyntaxException e) {
			VynixClient.LOGGER.error("Failed to load config from {}, using defaults", configFile, e);
			populateDefaults();
			save();
		}
	}

	/**
	 * Saves the current configuration to disk as formatted JSON.
	 */
	public void save() {
		// Errors are logged, not thrown. A failed save leaves the in-memory map unchanged.
		try {
			Files.createDirectories(configDir);
			try (Writer writer = Files.newBufferedWriter(configFile)) {
				GSON.toJson(configs, CONFIG_MAP_TYPE, writer);
			}
			VynixClient.LOGGER.info("Saved {} module configs to {}", configs.size(), configFile);
		} catch (IOException e) {
			VynixClient.LOGGER.error("Failed to save config to {}", configFile, e);
		}
	}

	/**
	 * Gets the config for a specific module, creating it if it doesn't exist.
	 */
	public ModuleConfig getModuleConfig(String moduleId) {
		// An unknown id gets a fresh ModuleConfig that is added to the map, so it is written on
		// the next save.
		return configs.computeIfAbsent(moduleId, id -> new ModuleConfig());
	}

	/**
	 * Updates the position of a module.
	 */
	public void setModulePosition(String moduleId, int x, int y) {
		ModuleConfig config = getModuleConfig(moduleId);
		config.x = x;
		config.y = y;
	}

	/**
	 * Updates the enabled state of a module.
	 */
	public void setModuleEnabled(String moduleId, boolean enabled) {
		ModuleConfig config = getModuleConfig(moduleId);
		config.enabled = enabled;
	}

	/**
	 * Returns the map of all module configs.
	 */
	public Map<String, ModuleConfig> getAllConfigs() {
		// Returns the live map, not a copy.
		return configs;
	}

	/**
	 * Keys must match each module's getId(). Default positions step 20 pixels down from y=5.
	 */
	private void populateDefaults() {
		configs = new HashMap<>();
		configs.put("fps",        new ModuleConfig(5, 5,  true));
		configs.put("cps",        new ModuleConfig(5, 25, true));
		configs.put("togglesprint", new ModuleConfig(5, 45, true));
		configs.put("keystrokes", new ModuleConfig(5, 65, true));
		configs.put("ping",       new ModuleConfig(5, 85, true));
	}
}
