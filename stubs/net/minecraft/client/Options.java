// Stand-in for Minecraft 26.1's Options, which no reachable registry serves.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

/**
 * The player's key mappings: the game's own and those that mods register.
 */
public class Options {

	public final KeyMapping keyUp = key(GLFW.GLFW_KEY_W);
	public final KeyMapping keyLeft = key(GLFW.GLFW_KEY_A);
	public final KeyMapping keyDown = key(GLFW.GLFW_KEY_S);
	public final KeyMapping keyRight = key(GLFW.GLFW_KEY_D);
	public final KeyMapping keyAttack = new KeyMapping("key.attack", InputConstants.Type.MOUSE,
			GLFW.GLFW_MOUSE_BUTTON_LEFT, KeyMapping.Category.MISC);
	public final KeyMapping keyUse = new KeyMapping("key.use", InputConstants.Type.MOUSE,
			GLFW.GLFW_MOUSE_BUTTON_RIGHT, KeyMapping.Category.MISC);

	/** Every mapping that the game feeds input to. */
	public final List<KeyMapping> keyMappings =
			new ArrayList<>(List.of(keyUp, keyLeft, keyDown, keyRight, keyAttack, keyUse));

	private static KeyMapping key(int key) {
		return new KeyMapping("key.movement", InputConstants.Type.KEYSYM, key, KeyMapping.Category.MISC);
	}
}
