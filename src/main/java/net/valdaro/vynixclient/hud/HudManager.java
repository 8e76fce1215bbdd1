package net.valdaro.vynixclient.hud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.valdaro.vynixclient.config.ConfigManager;
import net.valdaro.vynixclient.config.ModuleConfig;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * Manages all registered HUD modules, rendering them and handling
 * position loading/saving from the config.
 */
public class HudManager {

	private final List<HudModule> modules = new ArrayList<>();
	private final ConfigManager configManager;

	public HudManager(ConfigManager configManager) {
		this.configManager = configManager;
	}

	/**
	 * Registers a HUD module and loads its saved position from config.
	 */
	public void registerModule(HudModule module) {
		// The coordinates passed to a module's constructor are replaced here by config values. Ids
		// missing from the config get ModuleConfig's defaults.
		ModuleConfig config = configManager.getModuleConfig(module.getId());
		module.setPosition(config.x, config.y);
		module.setEnabled(config.enabled);
		modules.add(module);
	}

	/**
	 * Renders all enabled modules.
	 */
	public void renderAll(GuiGraphicsExtractor context, float tickDelta) {
		for (HudModule module : modules) {
			if (module.isEnabled()) {
				module.render(context, tickDelta);
			}
		}
	}

	/**
	 * Returns the hovered/dragged module at the given screen position, if any.
	 * Searches in reverse order so modules on top are prioritized.
	 */
	public HudModule getModuleAt(double mouseX, double mouseY) {
		// Reverse order matches drawing: the last registered module draws on top, so it wins the
		// hit.
		for (int i = modules.size() - 1; i >= 0; i--) {
			HudModule module = modules.get(i);
			if (module.contains(mouseX, mouseY)) {
				return module;
			}
		}
		return null;
	}

	/**
	 * Saves all module positions and enabled states to the config file.
	 */
	public void saveAllToConfig() {
		// Every module is written into the map first, then the file is saved once.
		for (HudModule module : modules) {
			configManager.setModulePosition(module.getId(), module.getX(), module.getY());
			configManager.setModuleEnabled(module.getId(), module.isEnabled());
		}
		configManager.save();
	}

	public List<HudModule> getModules() {
		// Read-only view. Modules are added only through registerModule.
		return Collections.unmodifiableList(modules);
	}
}
