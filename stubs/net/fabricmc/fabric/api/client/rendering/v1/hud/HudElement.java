// Stand-in for Fabric API's HudElement, which no reachable registry serves.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * Something that the game draws on the HUD each frame.
 */
@FunctionalInterface
public interface HudElement {

	void render(GuiGraphicsExtractor context, DeltaTracker tickCounter);
}
