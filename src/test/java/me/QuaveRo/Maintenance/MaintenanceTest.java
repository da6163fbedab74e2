/*
 * Runs the plug-in through the stub server's text commands and checks who stays online: ops and
 * maintenance.bypass holders stay, others are kicked or refused until maintenance ends.
 */
package me.QuaveRo.Maintenance;

import static org.junit.Assert.assertEquals;

import org.bukkit.Server;
import org.junit.Test;

public class MaintenanceTest {
	Server server;

	/**
	 * Runs each line in turn and returns the online names in join order, e.g. "[Alex, Bob]".
	 */
	String online(String... lines) throws Exception {
		for (String line : lines)
			server.run(line);
		return server.online.keySet().toString();
	}

	@Test
	public void console() throws Exception {
		server = new Server();
		assertEquals("[Alex, Bob, Sam]", online("join Steve", "join Alex op", "join Bob maintenance.bypass", "maintenance", "join Eve", "join Sam op", "maintenance now"));
		assertEquals("[Alex, Bob, Sam, Eve]", online("maintenance", "join Eve"));
	}

	@Test
	public void player() throws Exception {
		server = new Server();
		// With the extra argument "x", Steve stays and Eve still gets in.
		assertEquals("[Steve, Alex, Bob, Eve]", online("join Steve", "join Alex op", "join Bob maintenance.bypass", "as Alex maintenance x", "join Eve"));
		assertEquals("[Alex, Bob]", online("as Alex maintenance"));
		assertEquals("[Alex, Bob, Eve]", online("as Alex maintenance", "join Eve"));
	}
}
