// Stand-in for Minecraft 26.1's Component, which no reachable registry serves.
package net.minecraft.network.chat;

/**
 * A piece of text shown to the player.
 */
public record Component(String text) {

	public static Component literal(String text) {
		return new Component(text);
	}
}
