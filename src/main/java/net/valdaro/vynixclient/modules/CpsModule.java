package net.valdaro.vynixclient.modules;

import java.util.ArrayList;
import java.util.List;

import net.valdaro.vynixclient.hud.HudModule;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * Displays the player's clicks per second (CPS) for left and right mouse buttons.
 * Format: "LMB | RMB CPS" using a rolling 1-second window.
 */
public class CpsModule extends HudModule {

	private static final int TEXT_COLOR  = 0xFFFFAA00; // Gold
	private static final int BG_COLOR    = 0x66000000;

	/** Length of the rolling window in milliseconds. */
	private static final long WINDOW_MS = 1000L;

	private final List<Long> leftClicks  = new ArrayList<>();
	private final List<Long> rightClicks = new ArrayList<>();

	private boolean wasLeftDown  = false;
	private boolean wasRightDown = false;

	public CpsModule() {
		super("cps", "CPS", 5, 25);
	}

	/**
	 * Called every game tick. Tracks rising-edge key-down events and
	 * prunes timestamps that have fallen outside the rolling window.
	 */
	public void tick() {
		Minecraft mc = Minecraft.getInstance();
		if (mc.options == null) return;

		long now = System.currentTimeMillis();

		// Detect new left-button presses (rising edge)
		boolean leftDown = mc.options.keyAttack.isDown();
		// Only a change from up to down counts, so holding a button counts as one click. State is
		// sampled once per tick.
		if (leftDown && !wasLeftDown) {
			leftClicks.add(now);
		}
		wasLeftDown = leftDown;

		// Detect new right-button presses (rising edge)
		boolean rightDown = mc.options.keyUse.isDown();
		if (rightDown && !wasRightDown) {
			rightClicks.add(now);
		}
		wasRightDown = rightDown;

		// Remove timestamps older than WINDOW_MS
		leftClicks.removeIf(t -> now - t > WINDOW_MS);
		// Both lists use the same cutoff. A stamp exactly WINDOW_MS old is kept: at now = 5000, a
		// press at 4000 stays and one at 3999 is dropped.
		rightClicks.removeIf(t -> now - t > WINDOW_MS);
	}

	@Override
	public void render(GuiGraphicsExtractor context, float tickDelta) {
		Minecraft mc = Minecraft.getInstance();
		Font font = mc.font;

		// The list sizes are the CPS values. They are as of the last tick, because nothing is
		// pruned at render time.
		int leftCps  = leftClicks.size();
		int rightCps = rightClicks.size();
		String text = leftCps + " | " + rightCps + " CPS";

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

	@Override
	public int getWidth() {
		Font font = Minecraft.getInstance().font;
		String text = leftClicks.size() + " | " + rightClicks.size() + " CPS";
		// The extra 8 is the 4-pixel padding on each side.
		return font.width(text) + 8;
	}

	@Override
	public int getHeight() {
		return Minecraft.getInstance().font.lineHeight + 8;
	}
}
