/*
 * Draws the client's current frame rate as "N FPS" in a translucent box at the module's position,
 * measuring the box from the same text so its size follows the number's digit count.
 */
package net.valdaro.vynixclient.modules;

import net.valdaro.vynixclient.hud.HudModule;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * Displays the current FPS on the HUD.
 */
public class FpsModule extends HudModule {

	private static final int TEXT_COLOR = 0xFF00FF88; // Neon green
	private static final int LABEL_COLOR = 0xFFAAAAAA;
	private static final int BG_COLOR = 0x66000000;

	public FpsModule() {
		super("fps", "FPS", 5, 5);
	}

	@Override
	public void render(GuiGraphicsExtractor context, float tickDelta) {
		Minecraft mc = Minecraft.getInstance();
		Font font = mc.font;

		int fps = mc.getFps();
		String text = fps + " FPS";

		int padding = 4;
		int textWidth = font.width(text);

		// Background
		context.fill(
				getX() - padding,
				getY() - padding,
				getX() + textWidth + padding,
				getY() + font.lineHeight + padding,
				BG_COLOR
		);

		// Text
		context.text(font, text, getX(), getY(), TEXT_COLOR, true);
	}

	/**
	 * Rebuilds the same string as render, so the reported width tracks the digits: "60 FPS" is
	 * narrower than "144 FPS"; the extra 8 is 4 pixels of padding on each side.
	 */
	@Override
	public int getWidth() {
		Font font = Minecraft.getInstance().font;
		int fps = Minecraft.getInstance().getFps();
		String text = fps + " FPS";
		return font.width(text) + 8;
	}

	@Override
	public int getHeight() {
		return Minecraft.getInstance().font.lineHeight + 8;
	}
}
