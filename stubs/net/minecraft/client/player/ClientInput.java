// Stand-in for Minecraft 26.1's ClientInput, which no reachable registry serves.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;

/**
 * The movement that the player's keys ask for.
 */
public class ClientInput {

	public boolean hasForwardImpulse() {
		return Minecraft.getInstance().options.keyUp.isDown();
	}
}
