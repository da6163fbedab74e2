// Stand-in for the usage-stats client, whose server is gone.
package me.QuaveRo.Maintenance;

import java.io.IOException;
import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	final JavaPlugin plugin;

	public Metrics(JavaPlugin plugin) throws IOException {
		this.plugin = plugin;
	}

	public void start() {
		plugin.getLogger().info("Metrics stand-in: no stats are sent.");
	}
}
