// Bukkit stand-in: chat colours, joined to a string as § and a code.
package org.bukkit;

public enum ChatColor {
	DARK_BLUE('1'), GREEN('a'), RED('c'), YELLOW('e'), RESET('r');

	final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
