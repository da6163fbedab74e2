// Bukkit stand-in: the order of event handlers.
package org.bukkit.event;

public enum EventPriority {
	NORMAL, HIGH
}
