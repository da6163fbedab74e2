/*
 * Toggles an in-memory maintenance mode for the server. The /maintenance command flips a shared
 * flag, and when it turns the mode on it kicks every online player who is neither an operator nor
 * holds maintenance.bypass. The KickPlayer join listener reads the same flag and applies the same
 * rule to players who join later. The flag starts false on each enable, and players get colored
 * chat replies while the console gets log lines.
 */
package me.QuaveRo.Maintenance;

import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Maintenance extends JavaPlugin {
    public static Maintenance plugin;
    /**
     * Shared by onCommand and the KickPlayer listener; it is kept only in memory.
     */
    public boolean maintenance = false;

    @Override
    public void onEnable(){
		getLogger().info("Maintenance has been enabled!");
		// KickPlayer is an inner class, so it must be created from this plugin instance and reads
		// this instance's maintenance field.
		getServer().getPluginManager().registerEvents(new KickPlayer(), this);

		try {
		    Metrics metrics = new Metrics(this);
		    metrics.start();
		} catch (IOException e) {
		    // Metrics are optional; failures are ignored
		}
    }

    @Override
    public void onDisable(){
    	getLogger().info("Maintenance has been disabled.");
    }

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("maintenance")) {
		    // The player and console branches make the same state changes and differ only in where
		    // messages go.
		    if (sender instanceof Player) {
		      Player player = (Player)sender;
		      // Any argument counts as wrong usage and leaves the flag unchanged, so "/maintenance
		      // on" only prints the error.
		      if (args.length == 0) {
		    	  if (!maintenance) {
		    		  player.sendMessage("[" + ChatColor.DARK_BLUE + "Maintenance" + ChatColor.RESET +"] " + ChatColor.GREEN + "Your server is now undergoing maintenance.");
			    	  player.sendMessage("[" + ChatColor.DARK_BLUE + "Maintenance" + ChatColor.RESET +"] " + ChatColor.GREEN + "From this point on, whoever joins will be kicked.");
			    	  player.sendMessage("[" + ChatColor.DARK_BLUE + "Maintenance" + ChatColor.RESET + "] " + ChatColor.GREEN + "You can disable it by typing /maintenance again.");
			    	  maintenance = true;
			    	  // The kick runs only when the mode turns on, and a sender without op or the
			    	  // bypass permission is kicked by their own command.
			    	  for (Player p : getServer().getOnlinePlayers()) {
				    	  if (!p.isOp() && !p.hasPermission("maintenance.bypass")) {
				    		  p.kickPlayer("Undergoing Maintenance");
				    	  }
			    	  }
		    	  } else if (maintenance) {
		    		  player.sendMessage("[" + ChatColor.DARK_BLUE + "Maintenance" + ChatColor.RESET + "] " + ChatColor.GREEN + "Your server is no longer undergoing maintenance.");
			    	  maintenance = false;
		    	  }
		      } else {
		        player.sendMessage("[" + ChatColor.DARK_BLUE + "Maintenance" + ChatColor.RESET + "] " + ChatColor.RED +"Incorrect usage! Type /maintenance");
		      }
		    } else {
			  // Console output goes to the "Minecraft" logger instead of getLogger().
			  Logger log = Logger.getLogger("Minecraft");
		      if (args.length == 0) {
		    	  if (!maintenance) {
			    	  log.info("[Maintenance] Your server is now undergoing maintenance.");
			    	  log.info("[Maintenance] From this point on, whoever joins will be kicked.");
			    	  log.info("[Maintenance] You can disable it by typing " + ChatColor.YELLOW + "/maintenance" + ChatColor.GREEN + " again.");
			    	  maintenance = true;
			    	  for (Player player : getServer().getOnlinePlayers()) {
				    	  if (!player.isOp() && !player.hasPermission("maintenance.bypass")) {
				    		  player.kickPlayer("Undergoing Maintenance");
				    	  }
			    	  }
		    	  } else if (maintenance) {
			    	  log.info("[Maintenance] Your server is no longer undergoing maintenance.");
			    	  maintenance = false;
		    	  }
		      } else {
		    	  log.info("[Maintenance] Incorrect usage! Type /maintenance");
		      }
		    }
		}
		// Returns true for every command, so Bukkit never shows a usage message.
		return true;
    }
    
	public class KickPlayer implements Listener {
	    @EventHandler(priority=EventPriority.HIGH)
	    public void onPlayerJoin(PlayerJoinEvent event) {
	  	  Player player = event.getPlayer();
	  	  if (maintenance) {
	  		  // Operators and bypass holders stay on the server and only get a notice.
	  		  if (!player.isOp() && !player.hasPermission("maintenance.bypass")) {
	  			  player.kickPlayer("Undergoing Maintenance");
	  		  } else {
	  			  player.sendMessage("[" + ChatColor.DARK_BLUE + "Maintenance" + ChatColor.RESET + "] " + ChatColor.GREEN + "This server is undergoing maintenance.");
	  		  }
	  	  }
	    }
	}
}
