// Bukkit stand-in: a plug-in, which the server creates and calls.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;

public class JavaPlugin {
	public Server server;

	public Logger getLogger() {
		return Logger.getLogger(getClass().getSimpleName());
	}

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
