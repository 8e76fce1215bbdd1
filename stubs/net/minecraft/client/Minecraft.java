// Stand-in for Minecraft 26.1's client, which no reachable registry serves: the members that
// Vynix Client calls, plus the host's part that loads the mods, feeds input, ticks and draws.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;

import org.lwjgl.glfw.GLFW;

/**
 * The game client: its state, and the loop's steps that the stand-in launcher drives.
 */
public class Minecraft {

	// A fixed GUI of 854 x 480 pixels at scale 2.
	private static final int GUI_WIDTH = 427;
	private static final int GUI_HEIGHT = 240;

	private static Minecraft instance;

	public final Options options = new Options();
	public final Font font = new Font();
	public Screen screen;
	public LocalPlayer player;
	private ClientPacketListener connection;
	private double mouseX;
	private double mouseY;
	private boolean leftButtonDown;
	private int fps;
	private long fpsSecond;
	private int framesThisSecond;

	/**
	 * Starts the game in gameDir and loads the mods; what an earlier start registered is cleared.
	 */
	public Minecraft(Path gameDir) {
		instance = this;
		ClientTickEvents.END_CLIENT_TICK.listeners().clear();
		HudElementRegistry.elements().clear();
		FabricLoader.getInstance().load(gameDir);
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null) {
			screen.init(GUI_WIDTH, GUI_HEIGHT);
		}
	}

	public int getFps() {
		return fps;
	}

	public ClientPacketListener getConnection() {
		return connection;
	}

	/**
	 * Enters a world with a local player, whose tab-list entry has this latency.
	 */
	public void join(int latency) {
		player = new LocalPlayer();
		connection = new ClientPacketListener(Map.of(player.getUUID(), new PlayerInfo(latency)));
	}

	public void leave() {
		player = null;
		connection = null;
	}

	public void tick() {
		if (player != null) {
			player.tick();
		}
		for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners()) {
			listener.onEndTick(this);
		}
	}

	/**
	 * A key or mouse button goes down or up. Presses go to the open screen if there is one, else
	 * to the key mappings; releases always reach the mappings, so none stays held.
	 */
	public void input(InputConstants.Type type, int key, boolean down) {
		boolean mouse = type == InputConstants.Type.MOUSE;
		if (mouse && key == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
			leftButtonDown = down;
		}
		// The screen that gets the input is the one open before it, even if the input closes it.
		Screen target = screen;
		if (target != null && mouse) {
			MouseButtonEvent event = new MouseButtonEvent(mouseX, mouseY, key);
			if (down) {
				target.mouseClicked(event, false);
			} else {
				target.mouseReleased(event);
			}
		} else if (target != null && down) {
			target.keyPressed(new KeyEvent(key));
		}
		if (target == null || !down) {
			for (KeyMapping mapping : options.keyMappings) {
				mapping.feed(type, key, down);
			}
		}
	}

	/**
	 * Moves the cursor, in GUI pixels; with the left button held, the open screen gets a drag.
	 */
	public void moveMouse(double x, double y) {
		if (screen != null && leftButtonDown) {
			screen.mouseDragged(new MouseButtonEvent(x, y, GLFW.GLFW_MOUSE_BUTTON_LEFT), x - mouseX, y - mouseY);
		}
		mouseX = x;
		mouseY = y;
	}

	/**
	 * Draws one frame, the HUD while in a world and then the open screen, and returns its lines.
	 */
	public List<String> frame() {
		long second = System.currentTimeMillis() / 1000;
		if (second != fpsSecond) {
			// The count is of the last whole second; after a longer gap it is 0.
			fps = second == fpsSecond + 1 ? framesThisSecond : 0;
			fpsSecond = second;
			framesThisSecond = 0;
		}
		framesThisSecond++;
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		if (player != null) {
			for (HudElement element : HudElementRegistry.elements()) {
				element.render(graphics, runsNormally -> 0f);
			}
		}
		if (screen != null) {
			screen.extractRenderState(graphics, (int) mouseX, (int) mouseY, 0f);
		}
		return graphics.drawn();
	}
}
