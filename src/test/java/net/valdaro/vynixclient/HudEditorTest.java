package net.valdaro.vynixclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;

import net.valdaro.vynixclient.gui.HudEditorScreen;
import net.valdaro.vynixclient.hud.HudModule;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The HUD editor: opening, drawing, dragging, and closing with a save.
 */
class HudEditorTest {

	/**
	 * A press with no screen open reaches the key mappings; the tick after it is where the editor
	 * is expected to open.
	 */
	private static final String OPEN = "press RIGHT_SHIFT\nrelease RIGHT_SHIFT\ntick";

	@TempDir
	Path gameDir;

	@Test
	void rightShiftOpensTheEditorOnlyWithNoOtherScreen() throws IOException {
		Minecraft game = Game.start(gameDir, null);
		Screen chat = new Screen(Component.literal("Chat")) { };
		// The press is counted before the chat screen opens, so the tick must leave that screen in
		// place.
		Game.play("press RIGHT_SHIFT", "release RIGHT_SHIFT");
		game.setScreen(chat);
		Game.play("tick");
		assertSame(chat, game.screen);

		game.setScreen(null);
		Game.play(OPEN);
		assertTrue(game.screen instanceof HudEditorScreen);
		assertFalse(game.screen.isPauseScreen());
	}

	@Test
	void editorShowsEveryModuleAndDragsOneByItsGrabPointOnScreen() throws IOException {
		Game.start(gameDir, "{\"fps\": {\"x\": 5, \"y\": 5}, \"cps\": {\"x\": 5, \"y\": 25},"
				+ " \"togglesprint\": {\"x\": 5, \"y\": 45, \"enabled\": false}, \"keystrokes\": {\"x\": 5, \"y\": 65}}");
		// Ping, absent from the file, sits at 0,0, so its outline starts at -1,-1; the cursor at
		// 10,100 lies in keystrokes' box at 5,65, which is outlined in another colour.
		String frame = Game.play(OPEN, "mouse 10 100", "frame");

		assertTrue(frame.contains("text 5 45 #FFFF5555 [Sprint] Disabled"), frame);
		assertTrue(frame.contains("fill 5 45 115 62 #66000000"), frame);
		assertTrue(frame.contains("outline 4 4 40 19 #FF00FFFF"), frame);
		assertTrue(frame.contains("outline 4 64 72 72 #FF00FF88"), frame);
		assertTrue(frame.contains("outline -1 -1 40 19 #FF00FFFF"), frame);
		assertTrue(frame.contains("text 30 6 #99FFFFFF Drag HUD elements"), frame);
		assertTrue(frame.contains("text 8 6 #FFFFFFFF §l§bVynix §fHUD Editor"), frame);

		// Grabbed 5 pixels into its box at 5,25 and moved by 90,60, cps lands at 95,85, with its
		// name 10 pixels above at 75.
		frame = Game.play("mouse 10 30", "press LMB", "mouse 100 90", "frame");
		assertTrue(frame.contains("outline 94 84 64 19 #FFFF00FF"), frame);
		assertTrue(frame.contains("text 95 75 #FFCCCCCC CPS"), frame);
		// Dropped at 420,239 the box would pass the 427 by 240 GUI, so it is clamped to the edge;
		// the move to 0,0 drags nothing, as the button is already up.
		Game.play("mouse 420 239", "release LMB", "mouse 0 0");
		HudModule cps = VynixClient.getHudManager().getModules().get(1);
		assertEquals(427 - cps.getWidth(), cps.getX());
		assertEquals(240 - cps.getHeight(), cps.getY());
	}

	@Test
	void rightShiftOrEscapeClosesTheEditorAndSavesForTheNextStart() throws IOException {
		Minecraft game = Game.start(gameDir, null);
		// With the editor open the RIGHT_SHIFT press goes to the screen, not the mappings, so the
		// tick finds no click to reopen it.
		Game.play(OPEN, "mouse 10 10", "press LMB", "mouse 210 110", "release LMB", "press RIGHT_SHIFT", "tick");
		assertNull(game.screen);

		game = Game.start(gameDir, null);
		// A new game's first frame shows 0 FPS, as no whole second has been counted yet.
		assertTrue(Game.play("join 20", "frame").contains("text 205 105 #FF00FF88 0 FPS"));
		Game.play(OPEN, "mouse 210 110", "press LMB", "mouse 10 10", "release LMB", "press ESCAPE");
		assertNull(game.screen);

		Game.start(gameDir, null);
		assertTrue(Game.play("join 20", "frame").contains("text 5 5 #FF00FF88 0 FPS"));
	}
}
