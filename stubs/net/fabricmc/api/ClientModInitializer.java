// Stand-in for Fabric Loader's ClientModInitializer, which no reachable registry serves.
package net.fabricmc.api;

/**
 * A mod's client entrypoint, listed under "client" in its fabric.mod.json.
 */
public interface ClientModInitializer {

	void onInitializeClient();
}
