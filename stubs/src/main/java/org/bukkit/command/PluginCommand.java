// Stand-in for the Bukkit API, written for this plugin: only the members it calls; not the real server.
package org.bukkit.command;

/** A command named in plugin.yml; the server hands each use of it to the executor the plugin sets. */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// No permission check or usage message on false, unlike Bukkit.
		return executor != null && executor.onCommand(sender, this, label, args);
	}
}
