/*
 * Watches commands typed by players and stops non-operators from running /op or /stop, telling the
 * player and every online operator. It also answers an abuseplugin command, whose help sub-command
 * prints the version from the plugin description.
 */
package com.dalleza.abuseplugin;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener{

	@Override
	public void onEnable()
	{
		// Registers this instance as a listener; without this the command-preprocess handler below
		// never fires.
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("abuseplugin"))
		{
			if(args.length == 0)
			{
				sender.sendMessage("§b§lCommands for §a§lABUSE PLUGIN");
				return true;
			}
			else if(args.length == 1)
			{
				if(args[0].equalsIgnoreCase("help"))
				{
					PluginDescriptionFile pd = this.getDescription();
					
					String[] text =
						{"§b§lAbusePlugin v§3§l" + pd.getVersion(), 
					     "§e§l§m----------------------------------------",
					     "§7§oAuthor: §e§lEXAMPLE_DEV",
					     "§7§oVersion: §e§l" + pd.getVersion()};
					
					sender.sendMessage(text);
					return true;
				}
				else
				{
					sender.sendMessage("§c§lUnknown sub-command!");
					return true;
				}
			}
		}
		// Every path returns true, so Bukkit never prints usage text, even when more than one
		// argument is given.
		return true;
	}
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e)
	{
		Player p = e.getPlayer();
		// Only the first space-separated token is compared, so "/op Steve" yields "/op", matched
		// case-insensitively.
		String command = e.getMessage().split(" ")[0];
		if(command.equalsIgnoreCase("/op") || command.equalsIgnoreCase("/stop"))
		{
			Bukkit.getLogger().severe("Event fired");
			// Commands from operators pass through unchanged.
			if(!p.isOp())
			{
				// Cancelling here stops the server from executing the command.
				e.setCancelled(true);
				p.sendMessage("§cYou have been reported for attempting the §4§l" + e.getMessage());
				for(Player op : Bukkit.getOnlinePlayers())
				{
					// The sender is not an operator, so only other players receive this alert.
					if(op.isOp())
					{
						op.sendMessage("§4§l" + p.getName().toUpperCase() + " §cattempted to use §4§l" + e.getMessage());
					}
				}
			}
		}
	}
}
