// Stand-in for Minecraft 26.1's PlayerInfo, which no reachable registry serves.
package net.minecraft.client.multiplayer;

/**
 * A player's entry in the tab list.
 */
public class PlayerInfo {

	private final int latency;

	public PlayerInfo(int latency) {
		this.latency = latency;
	}

	public int getLatency() {
		return latency;
	}
}
