// Stand-in for Fabric API's Event, which no reachable registry serves.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners that the game calls in the order they registered.
 */
public final class Event<T> {

	private final List<T> listeners = new ArrayList<>();

	public void register(T listener) {
		listeners.add(listener);
	}

	/**
	 * Host's part: the game calls these, and clears them when it starts again.
	 */
	public List<T> listeners() {
		return listeners;
	}
}
