// Stand-in for Minecraft 26.1's ClientPacketListener, which no reachable registry serves.
package net.minecraft.client.multiplayer;

import java.util.Map;
import java.util.UUID;

/**
 * The connection to a server, with its tab list of players.
 */
public class ClientPacketListener {

	private final Map<UUID, PlayerInfo> playerInfos;

	public ClientPacketListener(Map<UUID, PlayerInfo> playerInfos) {
		this.playerInfos = playerInfos;
	}

	public PlayerInfo getPlayerInfo(UUID uuid) {
		return playerInfos.get(uuid);
	}
}
