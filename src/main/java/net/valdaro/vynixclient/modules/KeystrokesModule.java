/*
 * Draws a grid of movement and mouse keys, filling a box and recoloring its label while that key
 * mapping reports down. render reads the six mapping states once, then lays out three rows from
 * the module's position through drawKey; getWidth and getHeight return the fixed grid size, 70 by
 * 70 pixels with the current constants.
 */
package net.valdaro.vynixclient.modules;

import net.valdaro.vynixclient.hud.HudModule;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * Shows a WASD + mouse buttons key display.
 * Each key lights up when pressed.
 */
public class KeystrokesModule extends HudModule {

	// Key box dimensions
	private static final int KEY_SIZE = 22;
	private static final int GAP = 2;
	private static final int MOUSE_WIDTH = 35;

	// Colors
	private static final int BG_INACTIVE  = 0x66000000;
	private static final int BG_ACTIVE    = 0xCC00FFFF; // Cyan
	private static final int TEXT_INACTIVE = 0xFFAAAAAA;
	private static final int TEXT_ACTIVE   = 0xFF000000;
	private static final int BORDER_COLOR  = 0xFF333333;

	public KeystrokesModule() {
		super("keystrokes", "Keystrokes", 5, 65);
	}

	@Override
	public void render(GuiGraphicsExtractor context, float tickDelta) {
		Minecraft mc = Minecraft.getInstance();
		if (mc.options == null) return;

		Font font = mc.font;

		int baseX = getX();
		int baseY = getY();

		// Key states
		boolean wDown = mc.options.keyUp.isDown();
		boolean aDown = mc.options.keyLeft.isDown();
		boolean sDown = mc.options.keyDown.isDown();
		boolean dDown = mc.options.keyRight.isDown();
		boolean lmb   = mc.options.keyAttack.isDown();
		boolean rmb   = mc.options.keyUse.isDown();

		// Row 1: W (centered above S)
		int wX = baseX + KEY_SIZE + GAP;
		// W sits in the middle column, one key plus one gap right of baseX, directly above S.
		drawKey(context, font, "W", wX, baseY, KEY_SIZE, KEY_SIZE, wDown);

		// Row 2: A S D
		int row2Y = baseY + KEY_SIZE + GAP;
		drawKey(context, font, "A", baseX, row2Y, KEY_SIZE, KEY_SIZE, aDown);
		drawKey(context, font, "S", baseX + KEY_SIZE + GAP, row2Y, KEY_SIZE, KEY_SIZE, sDown);
		drawKey(context, font, "D", baseX + 2 * (KEY_SIZE + GAP), row2Y, KEY_SIZE, KEY_SIZE, dDown);

		// Row 3: Mouse buttons
		int row3Y = row2Y + KEY_SIZE + GAP;
		// Row 3 spans the same 70 pixels as A S D (3*22 + 2*2); removing one gap and halving gives
		// 34 per mouse key, so 34 + 2 + 34 fills the row exactly.
		int totalRow3Width = 3 * KEY_SIZE + 2 * GAP;
		int mouseKeyWidth = (totalRow3Width - GAP) / 2;

		drawKey(context, font, "LMB", baseX, row3Y, mouseKeyWidth, KEY_SIZE, lmb);
		drawKey(context, font, "RMB", baseX + mouseKeyWidth + GAP, row3Y, mouseKeyWidth, KEY_SIZE, rmb);
	}

	private void drawKey(GuiGraphicsExtractor context, Font font, String label,
			int x, int y, int w, int h, boolean pressed) {

		int bgColor = pressed ? BG_ACTIVE : BG_INACTIVE;
		int textColor = pressed ? TEXT_ACTIVE : TEXT_INACTIVE;

		// Background
		context.fill(x, y, x + w, y + h, bgColor);

		// Border
		context.outline(x, y, w, h, BORDER_COLOR);

		// Center text
		int textWidth = font.width(label);
		// Integer division centers the label and rounds down, so a label 18 pixels wide in a
		// 34-wide box starts 8 pixels in.
		int textX = x + (w - textWidth) / 2;
		int textY = y + (h - font.lineHeight) / 2;
		context.text(font, label, textX, textY, textColor, false);
	}

	@Override
	public int getWidth() {
		return 3 * KEY_SIZE + 2 * GAP;
	}

	@Override
	public int getHeight() {
		// 22 + 2 + 22 + 2 + 22 = 70, three rows with two gaps, matching where row 3 ends.
		return KEY_SIZE * 2 + GAP * 2 + KEY_SIZE; // 3 rows
	}
}
