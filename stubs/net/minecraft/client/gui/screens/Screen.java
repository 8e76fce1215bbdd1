// Stand-in for Minecraft 26.1's Screen, which no reachable registry serves.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

/**
 * A screen over the game, which gets the keys and the mouse while it is open.
 */
public abstract class Screen {

	public int width;
	public int height;
	protected Font font;

	protected Screen(Component title) {
	}

	/**
	 * Called by the game as the screen opens, with the GUI's size.
	 */
	public void init(int width, int height) {
		this.width = width;
		this.height = height;
		this.font = Minecraft.getInstance().font;
	}

	public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
	}

	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		return false;
	}

	public boolean mouseDragged(MouseButtonEvent event, double deltaX, double deltaY) {
		return false;
	}

	public boolean mouseReleased(MouseButtonEvent event) {
		return false;
	}

	public boolean keyPressed(KeyEvent event) {
		if (event.key() == GLFW.GLFW_KEY_ESCAPE) {
			onClose();
			return true;
		}
		return false;
	}

	public void onClose() {
		Minecraft.getInstance().setScreen(null);
	}

	public boolean isPauseScreen() {
		return true;
	}
}
