/*
 * Checks what each module draws in a world, by the text and fill lines of a frame.
 */
package net.valdaro.vynixclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The HUD and its five modules, drawn in frames of the stand-in game.
 */
class HudTest {

	@TempDir
	Path gameDir;

	@Test
	void hudDrawsEnabledModulesAtTheirSavedPositionsInAWorld() throws IOException {
		// Modules missing from the file go to 0,0, so only togglesprint gets a chosen spot, and
		// cps is switched off.
		Game.start(gameDir, "{\"togglesprint\": {\"x\": 200, \"y\": 100}, \"cps\": {\"enabled\": false}}");

		// Without a world the game skips the HUD, so with no screen open the frame prints nothing.
		assertEquals("", Game.play("frame"));
		String frame = Game.play("join 20", "frame");
		assertTrue(frame.contains("text 200 100 #FFFF5555 [Sprint OFF]"), frame);
		assertFalse(frame.contains("CPS"), frame);
	}

	@Test
	void fpsShowsTheGamesFrameCount() throws Exception {
		Minecraft game = Game.start(gameDir, null);
		Game.play("join 20", "frame", "frame");
		// Sleeps to about 10 ms into the next second, for example 710 ms when 300 ms have passed,
		// so the frame reads the full count of the previous second's frames.
		Thread.sleep(1010 - System.currentTimeMillis() % 1000);

		String frame = Game.play("frame");
		assertTrue(game.getFps() > 0);
		assertTrue(frame.contains("text 5 5 #FF00FF88 " + game.getFps() + " FPS"), frame);
	}

	@Test
	void cpsCountsPressesNotHoldsInTheLastSecond() throws Exception {
		Game.start(gameDir, null);
		// Holding LMB over two ticks counts once, so two left presses and one right press give 2 |
		// 1.
		Game.play("join 20", "press LMB", "tick", "tick", "release LMB", "tick", "press LMB", "tick",
				"press RMB", "tick 3");

		assertTrue(Game.play("frame").contains("text 5 25 #FFFFAA00 2 | 1 CPS"));
		// After more than a second without presses both counts are expected back at 0.
		Thread.sleep(1100);
		assertTrue(Game.play("tick", "frame").contains("text 5 25 #FFFFAA00 0 | 0 CPS"));
	}

	@Test
	void vTogglesSprintAndForwardSprintsWhileOn() throws IOException {
		Minecraft game = Game.start(gameDir, null);

		assertTrue(Game.play("join 20", "press W", "tick", "frame").contains("[Sprint OFF]"));
		assertFalse(game.player.isSprinting());
		// Two V presses turn the toggle on and off again, so the label still reads OFF.
		assertTrue(Game.play("press V", "release V", "press V", "release V", "tick", "frame").contains("[Sprint OFF]"));
		assertTrue(Game.play("press V", "release V", "tick", "frame").contains("text 5 45 #FF00FF88 [Sprinting]"));
		assertTrue(Game.play("release W", "tick", "frame").contains("text 5 45 #FF00FF88 [Sprint ON]"));
		assertFalse(game.player.isSprinting());
	}

	@Test
	void disabledToggleSprintDoesNotSprint() throws IOException {
		Minecraft game = Game.start(gameDir, "{\"togglesprint\": {\"enabled\": false}}");
		Game.play("join 20", "press V", "release V", "press W", "tick 2");

		assertFalse(game.player.isSprinting());
	}

	@Test
	void keystrokesLightUpWhileHeld() throws IOException {
		Game.start(gameDir, null);
		String frame = Game.play("join 20", "press A", "press RMB", "frame");

		// Rows of keystrokes start 24 pixels apart, at 65, 89 and 113: W at 29,65 stays grey, A
		// fills the second row's left box and RMB the right half of the third.
		assertTrue(frame.contains("fill 5 89 27 111 #CC00FFFF"), frame);
		assertTrue(frame.contains("fill 41 113 75 135 #CC00FFFF"), frame);
		assertTrue(frame.contains("fill 29 65 51 87 #66000000"), frame);
	}

	@Test
	void pingShowsLatencyInItsColourBandAndZeroWithNoConnection() throws IOException {
		Game.start(gameDir, null);

		// 49 and 50 sit on either side of the first band edge; each join gives a new connection
		// with that latency.
		for (String band : new String[] {"49 FF00FF88", "50 FFFFFF55", "100 FFFFAA00", "200 FFFF5555"}) {
			String[] latencyAndColour = band.split(" ");
			String frame = Game.play("join " + latencyAndColour[0], "frame");
			assertTrue(frame.contains("text 5 85 #" + latencyAndColour[1] + " " + latencyAndColour[0] + "ms"), frame);
		}
		// Out of a world the HUD is hidden, but the editor still draws the module.
		String frame = Game.play("leave", "press RIGHT_SHIFT", "tick", "frame");
		// With no connection the module reads 0ms, in the lowest band's green.
		assertTrue(frame.contains("text 5 85 #FF00FF88 0ms"), frame);
	}
}
