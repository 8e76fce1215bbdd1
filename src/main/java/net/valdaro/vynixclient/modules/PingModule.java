/*
 * Shows the local player's latency in milliseconds in a translucent box, with the text colored by
 * band. getPing looks up the player's entry in the connection's player list, and getPingColor maps
 * that number to one of four colors; render uses both every frame.
 */
package net.valdaro.vynixclient.modules;

import net.valdaro.vynixclient.hud.HudModule;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;

/**
 * Displays the player's network ping on the HUD.
 * Ping is shown in milliseconds with color-coded indicators.
 */
public class PingModule extends HudModule {

	private static final int TEXT_COLOR = 0xFF55FFFF; // Light cyan
	private static final int BG_COLOR   = 0x66000000;

	public PingModule() {
		super("ping", "Ping", 5, 85);
	}

	@Override
	public void render(GuiGraphicsExtractor context, float tickDelta) {
		Minecraft mc = Minecraft.getInstance();
		Font font = mc.font;

		int ping = getPing(mc);
		String text = ping + "ms";

		int padding = 4;
		int textWidth = font.width(text);

		// Background
		context.fill(
				getX() - padding,
				getY() - padding,
				getX() + textWidth + padding,
				getY() + font.lineHeight + padding,
				BG_COLOR
		);

		// Choose color based on ping quality
		int color = getPingColor(ping);
		context.text(font, text, getX(), getY(), color, true);
	}

	/**
	 * Returns 0 when there is no player, connection or player-list entry yet, so the box shows
	 * "0ms" in green instead of failing.
	 */
	private int getPing(Minecraft mc) {
		if (mc.player == null) return 0;
		ClientPacketListener connection = mc.getConnection();
		if (connection == null) return 0;
		PlayerInfo playerInfo = connection.getPlayerInfo(mc.player.getUUID());
		if (playerInfo == null) return 0;
		return playerInfo.getLatency();
	}

	/**
	 * Bands are half-open: 49 is green, 50 to 99 yellow, 100 to 199 orange, and 200 or more red.
	 */
	private int getPingColor(int ping) {
		if (ping < 50)  return 0xFF00FF88; // Green - excellent
		if (ping < 100) return 0xFFFFFF55; // Yellow - good
		if (ping < 200) return 0xFFFFAA00; // Orange - okay
		return 0xFFFF5555;                  // Red - bad
	}

	/**
	 * Width is measured on the fixed text "999ms" plus 4 pixels of padding on each side, not on
	 * the current value.
	 */
	@Override
	public int getWidth() {
		Font font = Minecraft.getInstance().font;
		return font.width("999ms") + 8;
	}

	@Override
	public int getHeight() {
		return Minecraft.getInstance().font.lineHeight + 8;
	}
}
