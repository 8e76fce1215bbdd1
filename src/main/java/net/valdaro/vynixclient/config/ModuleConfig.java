package net.valdaro.vynixclient.config;

/**
 * What hud.json holds for one module: its position and whether it is shown.
 */
public class ModuleConfig {

	public int x;
	public int y;
	// Gson builds entries through the no-arg constructor, so a flag the file lacks stays true.
	public boolean enabled = true;

	public ModuleConfig() {
	}

	public ModuleConfig(int x, int y, boolean enabled) {
		this.x = x;
		this.y = y;
		this.enabled = enabled;
	}
}
