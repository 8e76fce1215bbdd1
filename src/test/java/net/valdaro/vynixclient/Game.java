package net.valdaro.vynixclient;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

/**
 * Starts the stand-in game with the mod and types commands to it, as a player would.
 */
final class Game {

	private Game() {
	}

	/** Starts the game in gameDir, with hud.json holding json first unless it is null. */
	static Minecraft start(Path gameDir, String json) throws IOException {
		if (json != null) {
			Files.createDirectories(hudJson(gameDir).getParent());
			Files.writeString(hudJson(gameDir), json);
		}
		return new Minecraft(gameDir);
	}

	/** Runs the commands, one a line, and returns what they printed. */
	static String play(String... commands) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			Main.run(Minecraft.getInstance(), new BufferedReader(new StringReader(String.join("\n", commands))),
					new PrintStream(out, true, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	static Path hudJson(Path gameDir) {
		return gameDir.resolve("config/vynixclient/hud.json");
	}
}
