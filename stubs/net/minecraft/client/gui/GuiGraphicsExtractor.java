// Stand-in for Minecraft 26.1's GuiGraphicsExtractor, which no reachable registry serves: it
// renders nothing and notes what a frame draws instead.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what one frame draws, a line for each fill, outline and text.
 */
public class GuiGraphicsExtractor {

	private final List<String> drawn = new ArrayList<>();

	public void fill(int x1, int y1, int x2, int y2, int color) {
		drawn.add(String.format("fill %d %d %d %d #%08X", x1, y1, x2, y2, color));
	}

	public void outline(int x, int y, int width, int height, int color) {
		drawn.add(String.format("outline %d %d %d %d #%08X", x, y, width, height, color));
	}

	public void text(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add(String.format("text %d %d #%08X %s", x, y, color, text));
	}

	/**
	 * Host's part: the lines in drawing order.
	 */
	public List<String> drawn() {
		return drawn;
	}
}
