// Stand-in for Minecraft 26.1's LocalPlayer, which no reachable registry serves.
package net.minecraft.client.player;

import java.util.UUID;

/**
 * The player that this client controls.
 */
public class LocalPlayer {

	public final ClientInput input = new ClientInput();
	private final UUID uuid = UUID.randomUUID();
	private boolean sprinting;

	public UUID getUUID() {
		return uuid;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public boolean canSprint() {
		return true;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/**
	 * Host's part: the player's own tick, before the mods' tick handlers; letting go of forward
	 * stops a sprint.
	 */
	public void tick() {
		if (!input.hasForwardImpulse()) {
			sprinting = false;
		}
	}
}
