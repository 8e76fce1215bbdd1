// Stand-in for Fabric API's HudElementRegistry, which no reachable registry serves.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

/**
 * The HUD elements that the game draws, in order.
 */
public final class HudElementRegistry {

	private static final Map<Identifier, HudElement> ELEMENTS = new LinkedHashMap<>();

	public static void addLast(Identifier id, HudElement element) {
		ELEMENTS.put(id, element);
	}

	/**
	 * Host's part: the game draws these, and clears them when it starts again.
	 */
	public static Collection<HudElement> elements() {
		return ELEMENTS.values();
	}
}
