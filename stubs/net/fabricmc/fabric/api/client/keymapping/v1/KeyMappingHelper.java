// Stand-in for Fabric API's KeyMappingHelper, which no reachable registry serves.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

/**
 * Adds a mod's key mappings to the game's, so the game feeds them keys.
 */
public final class KeyMappingHelper {

	public static KeyMapping registerKeyMapping(KeyMapping mapping) {
		Minecraft.getInstance().options.keyMappings.add(mapping);
		return mapping;
	}
}
