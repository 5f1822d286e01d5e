/*
 * Handles the screload command. Console senders reload the configuration directly, players need
 * the reload permission and get the sender-aware reload, and a first argument of help shows usage
 * instead. Every path returns true.
 */
package net.bratetra.Bukkit.Commands;

import net.bratetra.Bukkit.SlimeChunk;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Reload implements CommandExecutor{
	Plugin plugin;
	public Reload(Plugin plugin){
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Console senders skip the permission check and use the no-argument reload.
		if (!(sender instanceof Player)) {
			if(label.equalsIgnoreCase("screload")){
				if (args.length < 1){
					SlimeChunk.SCYamlConfig.reload();
					return true;
				}
				else if(!args[0].isEmpty() && args[0].toLowerCase().equals("help")){
					SlimeChunk.help(sender, label);
					return true;
				}
				// Any first argument other than help, for example "foo", still reloads.
				SlimeChunk.SCYamlConfig.reload();
				return true;
			}
			else return true;
		}
		else {
			// A player without the permission, or a non-matching label, reaches return true with
			// nothing sent.
			if(label.equalsIgnoreCase("screload") && sender.hasPermission(SlimeChunk.SCVars.PermReload)){
				if (args.length < 1){
					SlimeChunk.SCYamlConfig.reload(sender);
					return true;
				}
				else if(!args[0].isEmpty() && args[0].toLowerCase().equals("help")){
					SlimeChunk.help(sender, label);
					return true;
				}
				SlimeChunk.SCYamlConfig.reload(sender);
				return true;
			}
			else return true;
		}
	}
}
