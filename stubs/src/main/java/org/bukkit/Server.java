// Stand-in for the Bukkit API, written for this plugin: only the members it calls; not the real server.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	ConsoleCommandSender getConsoleSender();

	/** The server's version text, naming the Minecraft version as "(MC: 1.13.2)". */
	String getVersion();
}
