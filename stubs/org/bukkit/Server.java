// Bukkit stand-in: the server, its plug-in manager, and the start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final Map<String, Player> online = new LinkedHashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	final Set<String> commands = new HashSet<>();
	final JavaPlugin plugin;

	public Server() throws Exception {
		String main = null;
		for (Scanner yml = new Scanner(getClass().getResourceAsStream("/plugin.yml")); yml.hasNextLine();) {
			String line = yml.nextLine();
			if (line.startsWith("main:"))
				main = line.substring(5).trim();
			if (line.matches("  \\S+:"))
				commands.add(line.trim().replace(":", ""));
		}
		plugin = (JavaPlugin) Class.forName(main).newInstance();
		plugin.server = this;
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (Scanner console = new Scanner(System.in); console.hasNextLine();)
			server.run(console.nextLine());
		server.plugin.onDisable();
	}

	public void run(String line) throws Exception {
		String[] words = line.trim().split(" +");
		CommandSender sender = System.out::println;
		if (words[0].equals("join")) {
			Player player = new Player(this, words[1], words.length > 2 ? words[2] : "");
			online.put(words[1], player);
			// Each @EventHandler method gets the join event whatever its parameter type, with
			// priority ignored, unlike Bukkit, which matches event types and orders handlers by
			// priority.
			for (Listener listener : listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class))
						method.invoke(listener, new PlayerJoinEvent(player));
			return;
		}
		if (words[0].equals("as") && (sender = online.get(words[1])) != null)
			words = Arrays.copyOfRange(words, 2, words.length);
		if (commands.contains(words[0]) && !plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length)))
			sender.sendMessage("/" + words[0]);
	}

	public Player[] getOnlinePlayers() {
		return online.values().toArray(new Player[0]);
	}

	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored in this stub.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
}
