// Stand-in for Minecraft 26.1's MouseButtonEvent, which no reachable registry serves.
package net.minecraft.client.input;

/**
 * A mouse button event at a point in GUI pixels; button 0 is the left one.
 */
public record MouseButtonEvent(double x, double y, int button) {
}
