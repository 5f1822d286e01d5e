/*
 * Stores the plugin handed to its constructor and defines no other behaviour.
 */
package net.bratetra.Bukkit.ActionBar;

import org.bukkit.plugin.Plugin;

public class ActionBar {
	Plugin plugin;
	public ActionBar(Plugin plugin) {
		this.plugin = plugin;
	}
}
