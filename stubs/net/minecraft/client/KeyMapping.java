// Stand-in for Minecraft 26.1's KeyMapping, which no reachable registry serves.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.input.KeyEvent;

/**
 * A binding of one key or mouse button that counts its presses until a tick consumes them.
 */
public class KeyMapping {

	private final InputConstants.Type type;
	private final int key;
	private boolean down;
	private int clickCount;

	public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
		this.type = type;
		this.key = key;
	}

	public boolean consumeClick() {
		if (clickCount == 0) {
			return false;
		}
		clickCount--;
		return true;
	}

	public boolean isDown() {
		return down;
	}

	public boolean matches(KeyEvent event) {
		return type == InputConstants.Type.KEYSYM && key == event.key();
	}

	/**
	 * Host's part: an input went down or up; each press counts one click.
	 */
	public void feed(InputConstants.Type type, int key, boolean down) {
		if (this.type == type && this.key == key) {
			if (down) {
				clickCount++;
			}
			this.down = down;
		}
	}

	/**
	 * The group that a mapping is listed under in the controls screen.
	 */
	public record Category(String id) {

		public static final Category MISC = new Category("misc");
	}
}
