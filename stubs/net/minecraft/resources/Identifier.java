// Stand-in for Minecraft 26.1's Identifier, which no reachable registry serves.
package net.minecraft.resources;

/**
 * A namespaced name, such as a HUD element's.
 */
public record Identifier(String namespace, String path) {

	public static Identifier fromNamespaceAndPath(String namespace, String path) {
		return new Identifier(namespace, path);
	}
}
