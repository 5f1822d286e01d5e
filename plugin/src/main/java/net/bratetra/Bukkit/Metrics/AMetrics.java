/*
 * Keeps the plugin passed in at construction in a package-visible field.
 */
package net.bratetra.Bukkit.Metrics;

import org.bukkit.plugin.Plugin;

public class AMetrics {
	Plugin plugin;
	// Constructor
	public AMetrics(Plugin plugin){
		 this.plugin = plugin;
	}
}
