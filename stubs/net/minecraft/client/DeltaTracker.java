// Stand-in for Minecraft 26.1's DeltaTracker, which no reachable registry serves.
package net.minecraft.client;

/**
 * How far the game is between two ticks when a frame is drawn.
 */
public interface DeltaTracker {

	float getGameTimeDeltaPartialTick(boolean runsNormally);
}
