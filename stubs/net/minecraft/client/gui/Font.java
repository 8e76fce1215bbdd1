// Stand-in for Minecraft 26.1's Font, which no reachable registry serves.
package net.minecraft.client.gui;

/**
 * The game's font, here 6 pixels a character and 9 a line.
 */
public class Font {

	public final int lineHeight = 9;

	public int width(String text) {
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			// A § code formats the character after it, and neither takes room.
			if (text.charAt(i) == '§') {
				i++;
			} else {
				width += 6;
			}
		}
		return width;
	}
}
