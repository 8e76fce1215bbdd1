package net.valdaro.vynixclient.modules;

import net.valdaro.vynixclient.hud.HudModule;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;

/**
 * Displays a toggle-sprint indicator and allows pressing V to toggle sprint on/off.
 * When toggled on, the player automatically sprints whenever they move forward.
 */
public class ToggleSprintModule extends HudModule {

	private static final int ACTIVE_COLOR   = 0xFF00FF88; // Green
	private static final int INACTIVE_COLOR = 0xFFFF5555; // Red
	private static final int BG_COLOR       = 0x66000000;

	/** Whether toggle-sprint is currently active (set by V keybind). */
	private boolean toggled = false;

	/**
	 * This default position is replaced by the saved config in HudManager.registerModule.
	 */
	public ToggleSprintModule() {
		super("togglesprint", "Toggle Sprint", 5, 45);
	}

	/**
	 * Called every game tick. When toggled on and HUD is enabled, forces sprinting
	 * if the player is moving forward.
	 */
	public void tick() {
		Minecraft mc = Minecraft.getInstance();
		LocalPlayer player = mc.player;
		if (player == null) return;

		// Disabling the module on the HUD stops auto-sprint even while toggled stays true.
		if (toggled && isEnabled()) {
			// Only auto-sprint when the player has forward movement input
			if (player.input.hasForwardImpulse() && !player.isSprinting() && player.canSprint()) {
				// Set only when not already sprinting and canSprint() allows it. If the game
				// clears sprinting, it is set again on the next tick while forward input is held.
				player.setSprinting(true);
			}
		}
	}

	public boolean isToggled() {
		return toggled;
	}

	/**
	 * Flipped by the V keybind. The state lives only in memory and starts off at each launch.
	 */
	public void toggle() {
		toggled = !toggled;
	}

	public void setToggled(boolean toggled) {
		this.toggled = toggled;
	}

	@Override
	public void render(GuiGraphicsExtractor context, float tickDelta) {
		Minecraft mc = Minecraft.getInstance();
		Font font = mc.font;

		String status;
		int color;

		if (!isEnabled()) {
			status = "[Sprint] Disabled";
			color  = INACTIVE_COLOR;
		} else if (toggled) {
			// "[Sprint ON]" means toggled but not currently sprinting, for example when standing
			// still.
			boolean sprinting = mc.player != null && mc.player.isSprinting();
			status = sprinting ? "[Sprinting]" : "[Sprint ON]";
			color  = ACTIVE_COLOR;
		} else {
			status = "[Sprint OFF]";
			color  = INACTIVE_COLOR;
		}

		int padding = 4;
		int textWidth = font.width(status);

		// Background
		context.fill(
				getX() - padding,
				getY() - padding,
				getX() + textWidth + padding,
				getY() + font.lineHeight + padding,
				BG_COLOR
		);

		// Text
		context.text(font, status, getX(), getY(), color, true);
	}

	@Override
	public int getWidth() {
		Font font = Minecraft.getInstance().font;
		// Fixed to the widest status, so the box holds every one. The extra 8 is the 4-pixel
		// padding on each side.
		return font.width("[Sprint] Disabled") + 8;
	}

	@Override
	public int getHeight() {
		return Minecraft.getInstance().font.lineHeight + 8;
	}
}
