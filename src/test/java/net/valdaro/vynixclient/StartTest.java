/*
 * Starts the game against different hud.json contents and compares each module's id, position and
 * flag, in list order, with what is expected.
 */
package net.valdaro.vynixclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import net.valdaro.vynixclient.hud.HudModule;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * The start through fabric.mod.json, and hud.json read back or replaced by the defaults.
 */
class StartTest {

	/**
	 * Registration order with the default positions, 20 pixels apart down the left edge.
	 */
	private static final String DEFAULTS = "fps 5 5 true, cps 5 25 true, togglesprint 5 45 true, "
			+ "keystrokes 5 65 true, ping 5 85 true";

	@TempDir
	Path gameDir;

	@Test
	void firstStartWritesDefaultsAndRegistersModulesInOrder() throws IOException {
		Game.start(gameDir, null);

		assertEquals(DEFAULTS, modules());
		JsonObject saved = JsonParser.parseString(Files.readString(Game.hudJson(gameDir))).getAsJsonObject();
		// The written file holds one entry for each of the five modules.
		assertEquals(5, saved.size());
		assertEquals(25, saved.getAsJsonObject("cps").get("y").getAsInt());
		// The two key mappings' names must have entries in the mod's English language file.
		try (InputStream lang = getClass().getResourceAsStream("/assets/vynixclient/lang/en_us.json")) {
			JsonObject names = JsonParser.parseString(new String(lang.readAllBytes(), StandardCharsets.UTF_8))
					.getAsJsonObject();
			assertTrue(names.has("key.vynixclient.hud_editor") && names.has("key.vynixclient.toggle_sprint"));
		}
	}

	@Test
	void savedPositionsAndFlagsComeBackAndMissingModulesGetDefaults() throws IOException {
		Game.start(gameDir, "{\"fps\": {\"x\": 100, \"y\": 50, \"enabled\": true},"
				+ " \"cps\": {\"x\": 5, \"y\": 25, \"enabled\": false}, \"ping\": {\"x\": 7, \"y\": 9}}");

		// Ping, lacking the flag, stays enabled; togglesprint and keystrokes, absent from the
		// file, get 0,0 rather than their default spots.
		assertEquals("fps 100 50 true, cps 5 25 false, togglesprint 0 0 true, keystrokes 0 0 true, ping 7 9 true",
				modules());
	}

	@ParameterizedTest
	@ValueSource(strings = {"", "{\"fps\": {\"x\": 1"})
	void emptyOrBrokenFileFallsBackToDefaultsAndIsRewritten(String json) throws IOException {
		Game.start(gameDir, json);
		assertEquals(DEFAULTS, modules());

		// A start with null leaves the file as it is, so defaults here show that the bad file was
		// rewritten.
		Game.start(gameDir, null);
		assertEquals(DEFAULTS, modules());
	}

	/**
	 * Formats each module as id, x, y and flag, joined by commas, to compare with DEFAULTS.
	 */
	private static String modules() {
		List<HudModule> modules = VynixClient.getHudManager().getModules();
		return modules.stream()
				.map(m -> m.getId() + " " + m.getX() + " " + m.getY() + " " + m.isEnabled())
				.collect(Collectors.joining(", "));
	}
}
