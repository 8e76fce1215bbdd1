package net.valdaro.vynixclient;

import com.mojang.blaze3d.platform.InputConstants;

import net.valdaro.vynixclient.config.ConfigManager;
import net.valdaro.vynixclient.gui.HudEditorScreen;
import net.valdaro.vynixclient.hud.HudManager;
import net.valdaro.vynixclient.modules.CpsModule;
import net.valdaro.vynixclient.modules.FpsModule;
import net.valdaro.vynixclient.modules.KeystrokesModule;
import net.valdaro.vynixclient.modules.PingModule;
import net.valdaro.vynixclient.modules.ToggleSprintModule;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entry point for the Vynix Client mod.
 * This client-side mod provides a HUD editor with customizable modules.
 */
public class VynixClient implements ClientModInitializer {

	public static final String MOD_ID = "vynixclient";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	private static ConfigManager configManager;
	private static HudManager hudManager;

	// Keybind to open the HUD editor
	private static KeyMapping hudEditorKey;

	// Toggle sprint keybind and module reference
	private static KeyMapping toggleSprintKey;
	private static CpsModule cpsModule;
	private static ToggleSprintModule toggleSprintModule;

	@Override
	public void onInitializeClient() {
		LOGGER.info("Vynix Client initializing...");

		// Initialize config
		configManager = new ConfigManager();
		// The config must be loaded before HudManager is built, because registerModule reads each
		// module's saved position and enabled flag from it.
		configManager.load();

		// Initialize HUD manager
		hudManager = new HudManager(configManager);

		// Register all HUD modules
		registerModules();

		// Register keybinds
		registerKeybinds();

		// Register tick event
		registerTickEvents();

		// Draw the enabled modules on the HUD each frame
		HudElementRegistry.addLast(Identifier.fromNamespaceAndPath(MOD_ID, "hud"),
				(context, tickCounter) -> hudManager.renderAll(context, tickCounter.getGameTimeDeltaPartialTick(true)));

		LOGGER.info("Vynix Client initialized successfully!");
	}

	/**
	 * Registration order is list order. HudManager draws in this order and hit-tests in reverse,
	 * so a later module wins clicks where boxes overlap. cpsModule and toggleSprintModule are kept
	 * in fields because the tick handler drives them directly.
	 */
	private void registerModules() {
		hudManager.registerModule(new FpsModule());
		cpsModule = new CpsModule();
		hudManager.registerModule(cpsModule);
		toggleSprintModule = new ToggleSprintModule();
		hudManager.registerModule(toggleSprintModule);
		hudManager.registerModule(new KeystrokesModule());
		hudManager.registerModule(new PingModule());

		LOGGER.info("Registered {} HUD modules", hudManager.getModules().size());
	}

	private void registerKeybinds() {
		// Right Shift opens the HUD editor
		hudEditorKey = KeyMappingHelper.registerKeyMapping(
				new KeyMapping(
						"key.vynixclient.hud_editor",
						InputConstants.Type.KEYSYM,
						GLFW.GLFW_KEY_RIGHT_SHIFT,
						KeyMapping.Category.MISC
				)
		);

		// V key toggles sprint
		toggleSprintKey = KeyMappingHelper.registerKeyMapping(
				new KeyMapping(
						"key.vynixclient.toggle_sprint",
						InputConstants.Type.KEYSYM,
						GLFW.GLFW_KEY_V,
						KeyMapping.Category.MISC
				)
		);
	}

	private void registerTickEvents() {
		// Each while loop drains every press queued since the last tick, so two quick V presses
		// toggle twice and end where they started.
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Open HUD editor on key press
			while (hudEditorKey.consumeClick()) {
				// The editor opens only when no other screen is showing, so it never replaces
				// chat, inventories or menus.
				if (client.screen == null) {
					client.setScreen(new HudEditorScreen());
				}
			}

			// Toggle sprint on key press
			while (toggleSprintKey.consumeClick()) {
				toggleSprintModule.toggle();
			}

			// Both module ticks need a player, so CPS tracking and auto-sprint stop with no world
			// loaded. They run whether or not the module is enabled on the HUD.
			if (client.player != null) {
				// CPS click tracking runs every tick regardless of HUD editor
				cpsModule.tick();
				// Toggle sprint logic
				toggleSprintModule.tick();
			}
		});
	}

	public static ConfigManager getConfigManager() {
		return configManager;
	}

	public static HudManager getHudManager() {
		return hudManager;
	}

	public static KeyMapping getHudEditorKey() {
		return hudEditorKey;
	}
}
