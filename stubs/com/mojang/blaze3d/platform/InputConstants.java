// Stand-in for Minecraft 26.1's InputConstants, which no reachable registry serves.
package com.mojang.blaze3d.platform;

/**
 * Constants of the game's input.
 */
public final class InputConstants {

	/**
	 * Where a key code comes from: the keyboard's key symbols or the mouse's buttons.
	 */
	public enum Type {
		KEYSYM,
		MOUSE
	}
}
