// Stand-in for Fabric API's ClientTickEvents, which no reachable registry serves.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

/**
 * Events of the client's tick.
 */
public final class ClientTickEvents {

	/** Called with the client at the end of each of its ticks. */
	public static final Event<EndTick> END_CLIENT_TICK = new Event<>();

	/**
	 * A listener for the end of a client tick.
	 */
	@FunctionalInterface
	public interface EndTick {

		void onEndTick(Minecraft client);
	}
}
