// Stand-in for Minecraft 26.1's KeyEvent, which no reachable registry serves.
package net.minecraft.client.input;

/**
 * A key press that the game hands to the open screen, by its GLFW key code.
 */
public record KeyEvent(int key) {
}
