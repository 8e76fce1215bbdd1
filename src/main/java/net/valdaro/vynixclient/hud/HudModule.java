package net.valdaro.vynixclient.hud;

import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * Base class of the HUD modules: an id, a display name, a position on screen and an enabled flag.
 */
public abstract class HudModule {

	private final String id;
	private final String displayName;
	private int x;
	private int y;
	private boolean enabled = true;

	protected HudModule(String id, String displayName, int x, int y) {
		this.id = id;
		this.displayName = displayName;
		this.x = x;
		this.y = y;
	}

	public String getId() {
		return id;
	}

	public String getDisplayName() {
		return displayName;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public abstract void render(GuiGraphicsExtractor context, float tickDelta);

	public abstract int getWidth();

	public abstract int getHeight();

	/**
	 * Whether the point lies in the module's box, the one the HUD editor outlines.
	 */
	public boolean contains(double mouseX, double mouseY) {
		return mouseX >= x && mouseX < x + getWidth() && mouseY >= y && mouseY < y + getHeight();
	}

	/**
	 * Moves the module so that its whole box stays on a screen of the given size.
	 */
	public void clampToScreen(int screenWidth, int screenHeight) {
		x = Math.max(0, Math.min(x, screenWidth - getWidth()));
		y = Math.max(0, Math.min(y, screenHeight - getHeight()));
	}
}
