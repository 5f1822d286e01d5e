/*
 * Logs a loading message, then creates a Metrics instance for the plugin and adds two pie charts.
 * One chart reports the JVM's user language. The other reports the configured metrics title joined
 * with the plugin version. Chart values are produced by Callables at the moment they are called,
 * not fixed at registration.
 */
package org.bstats.Bukkit;

import java.util.concurrent.Callable;

import net.bratetra.Bukkit.Messages.ChatColors;
import net.bratetra.Bukkit.SlimeChunk;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class MetricsMethods {
	Plugin plugin;
	JavaPlugin javaplugin;
	public MetricsMethods(JavaPlugin javaplugin, Plugin plugin) {
		this.javaplugin = javaplugin;
		this.plugin = plugin;
		// Colored logging sends the message through the console sender with color codes converted;
		// otherwise codes are stripped and the text goes to standard output without a newline.
		if (SlimeChunk.SCVars.LogColored) {
			SlimeChunk.SCVars.console
					.sendMessage(SlimeChunk.SCVars.ColoredPluginNameVersion
							+ ChatColors.YELLOW
							+ ChatColors
									.ColorFix(SlimeChunk.SCMessages.StrLoadingMetrics));
		} else {
			System.out.print(ChatColors
					.ColorRemove(SlimeChunk.SCVars.PluginNameVersion
							+ SlimeChunk.SCMessages.StrLoadingMetrics));
		}
		// Enable Bukkit Metrics
		Metrics metrics = new Metrics(javaplugin);
		// Metrics for the server locale
		metrics.addCustomChart(new Metrics.SimplePie("locale", new Callable<String>() {
			@Override 
			public String call() throws Exception {
				return System.getProperty("user.language").toString();
			}
		}));
		// Metrics for plugin versions
		metrics.addCustomChart(new Metrics.SimplePie("versions", new Callable<String>() {
			@Override 
			public String call() throws Exception {
				// The version comes from the plugin description, so a release change alters this
				// slice without edits here.
				return  SlimeChunk.SCVars.MetricsTitle + plugin.getDescription().getVersion();
			}
		}));
	}
}
