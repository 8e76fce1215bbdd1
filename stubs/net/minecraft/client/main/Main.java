// Stand-in for Minecraft 26.1's launcher, which no reachable registry serves: it starts the
// stand-in game with the mods on the classpath and takes typed commands instead of a window.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.InputConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;

/**
 * Starts the game and runs commands from standard input, one a line, until quit.
 */
public final class Main {

	private static final Map<String, Integer> KEYS = Map.of(
			"W", GLFW.GLFW_KEY_W,
			"A", GLFW.GLFW_KEY_A,
			"S", GLFW.GLFW_KEY_S,
			"D", GLFW.GLFW_KEY_D,
			"V", GLFW.GLFW_KEY_V,
			"RIGHT_SHIFT", GLFW.GLFW_KEY_RIGHT_SHIFT,
			"ESCAPE", GLFW.GLFW_KEY_ESCAPE);
	private static final Map<String, Integer> BUTTONS = Map.of(
			"LMB", GLFW.GLFW_MOUSE_BUTTON_LEFT,
			"RMB", GLFW.GLFW_MOUSE_BUTTON_RIGHT);

	public static void main(String[] args) throws IOException {
		Path gameDir = Path.of(args.length == 2 && args[0].equals("--gameDir") ? args[1] : ".");
		run(new Minecraft(gameDir), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
				new PrintStream(System.out, true, StandardCharsets.UTF_8));
	}

	/**
	 * Runs the commands: tick [N], press KEY, release KEY, mouse X Y, frame, join LATENCY, leave,
	 * quit.
	 */
	public static void run(Minecraft game, BufferedReader in, PrintStream out) throws IOException {
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split("\\s+");
			switch (words[0]) {
				case "quit" -> {
					return;
				}
				case "tick" -> {
					for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
						game.tick();
					}
				}
				case "press", "release" -> {
					boolean down = words[0].equals("press");
					if (KEYS.containsKey(words[1])) {
						game.input(InputConstants.Type.KEYSYM, KEYS.get(words[1]), down);
					} else if (BUTTONS.containsKey(words[1])) {
						game.input(InputConstants.Type.MOUSE, BUTTONS.get(words[1]), down);
					} else {
						out.println("unknown key: " + words[1]);
					}
				}
				case "mouse" -> game.moveMouse(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
				case "frame" -> game.frame().forEach(out::println);
				case "join" -> game.join(Integer.parseInt(words[1]));
				case "leave" -> game.leave();
				case "" -> { }
				default -> out.println("unknown command: " + line);
			}
		}
	}
}
