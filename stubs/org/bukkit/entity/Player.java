// Bukkit stand-in: a player, whose rank is "op", a permission it holds, or empty.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	final Server server;
	final String name, rank;

	public Player(Server server, String name, String rank) {
		this.server = server;
		this.name = name;
		this.rank = rank;
	}

	public boolean isOp() {
		return rank.equals("op");
	}

	/**
	 * Ops hold every permission here; Bukkit withholds from ops any permission whose default is
	 * false.
	 */
	public boolean hasPermission(String permission) {
		return isOp() || rank.equals(permission);
	}

	public void kickPlayer(String reason) {
		server.online.remove(name);
		System.out.println(name + " kicked: " + reason);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(name + " < " + message);
	}
}
