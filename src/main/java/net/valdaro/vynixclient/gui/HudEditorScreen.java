package net.valdaro.vynixclient.gui;

import net.valdaro.vynixclient.VynixClient;
import net.valdaro.vynixclient.hud.HudManager;
import net.valdaro.vynixclient.hud.HudModule;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

/**
 * The HUD editor screen where players can drag HUD elements to reposition them.
 * Renders a semi-transparent overlay over the game and shows draggable element boxes.
 */
public class HudEditorScreen extends Screen {

	// Colors
	private static final int OVERLAY_COLOR             = 0x88000000; // Semi-transparent dark
	private static final int BORDER_COLOR              = 0xFF00FFFF; // Cyan
	private static final int BORDER_COLOR_DRAGGING     = 0xFFFF00FF; // Magenta when dragging
	private static final int BORDER_COLOR_HOVERED      = 0xFF00FF88; // Green when hovered
	private static final int LABEL_COLOR               = 0xFFCCCCCC;
	private static final int HINT_COLOR                = 0x99FFFFFF;
	private static final int DISABLED_OVERLAY          = 0x66000000;

	private final HudManager hudManager;
	private HudModule draggedModule = null;
	private HudModule hoveredModule = null;
	private int dragOffsetX = 0;
	private int dragOffsetY = 0;

	public HudEditorScreen() {
		super(Component.literal("Vynix HUD Editor"));
		this.hudManager = VynixClient.getHudManager();
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
		// Draw semi-transparent overlay
		context.fill(0, 0, this.width, this.height, OVERLAY_COLOR);

		// Detect hovered module
		if (draggedModule == null) {
			// Hover is not updated during a drag. The dragged module's border uses the drag colour
			// in any case.
			hoveredModule = hudManager.getModuleAt(mouseX, mouseY);
		}

		// Render all modules (active ones show live values)
		for (HudModule module : hudManager.getModules()) {
			// Draw the module itself (live render)
			module.render(context, delta);

			// Draw disabled indicator
			if (!module.isEnabled()) {
				// Unlike HudManager.renderAll, disabled modules are drawn here too and then
				// darkened, so they can still be positioned.
				context.fill(module.getX(), module.getY(),
						module.getX() + module.getWidth(),
						module.getY() + module.getHeight(),
						DISABLED_OVERLAY);
			}

			// Determine border color based on state
			int borderColor;
			// The drag colour takes priority over the hover colour.
			if (module == draggedModule) {
				borderColor = BORDER_COLOR_DRAGGING;
			} else if (module == hoveredModule) {
				borderColor = BORDER_COLOR_HOVERED;
			} else {
				borderColor = BORDER_COLOR;
			}

			// Draw element border
			context.outline(
					module.getX() - 1,
					module.getY() - 1,
					module.getWidth() + 2,
					module.getHeight() + 2,
					borderColor
			);

			// Draw label above the module
			context.text(
					this.font,
					module.getDisplayName(),
					module.getX(),
					module.getY() - 10,
					LABEL_COLOR,
					true
			);
		}

		// Draw instruction hint at top
		String hint = "Drag HUD elements to reposition them  •  Right Shift to close";
		// Centres the hint. For example, a 480-wide screen and a 300-wide hint give x = 90.
		int hintWidth = font.width(hint);
		context.text(
				this.font,
				hint,
				(this.width - hintWidth) / 2,
				6,
				HINT_COLOR,
				true
		);

		// Draw Vynix watermark
		String watermark = "§l§bVynix §fHUD Editor";
		// § codes: §l bold, §b aqua, §f white.
		context.text(this.font, watermark, 8, 6, 0xFFFFFFFF, true);

		super.extractRenderState(context, mouseX, mouseY, delta);
	}

	@Override
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		// Other buttons fall through to Screen.
		if (event.button() == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
			HudModule target = hudManager.getModuleAt(event.x(), event.y());
			if (target != null) {
				draggedModule = target;
				// The offset keeps the grab point under the cursor. A click at (30, 40) on a
				// module at (5, 25) gives an offset of (25, 15).
				dragOffsetX = (int) event.x() - target.getX();
				dragOffsetY = (int) event.y() - target.getY();
				return true;
			}
		}
		return super.mouseClicked(event, doubleClick);
	}

	@Override
	public boolean mouseDragged(MouseButtonEvent event, double deltaX, double deltaY) {
		if (event.button() == GLFW.GLFW_MOUSE_BUTTON_LEFT && draggedModule != null) {
			// Mouse coordinates are truncated to int, then the result is clamped to the screen.
			int newX = (int) event.x() - dragOffsetX;
			int newY = (int) event.y() - dragOffsetY;
			draggedModule.setPosition(newX, newY);
			draggedModule.clampToScreen(this.width, this.height);
			return true;
		}
		return super.mouseDragged(event, deltaX, deltaY);
	}

	@Override
	public boolean mouseReleased(MouseButtonEvent event) {
		if (event.button() == GLFW.GLFW_MOUSE_BUTTON_LEFT && draggedModule != null) {
			// Releasing does not save. Positions reach disk only when the screen closes.
			draggedModule = null;
			return true;
		}
		return super.mouseReleased(event);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Keys reach the open screen, not the mappings, so the editor's own key closes it here.
		if (VynixClient.getHudEditorKey().matches(event)) {
			onClose();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	public void onClose() {
		// Save positions whenever the editor closes
		hudManager.saveAllToConfig();
		// Positions are saved before super.onClose() leaves the screen.
		super.onClose();
	}

	@Override
	public boolean isPauseScreen() {
		// Don't pause the game when editing HUD
		return false;
	}
}
