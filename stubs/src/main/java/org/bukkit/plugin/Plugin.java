// Stand-in for the Bukkit API, written for this plugin: only the members it calls; not the real server.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;

import org.bukkit.Server;

public interface Plugin {
	Server getServer();

	File getDataFolder();

	PluginDescriptionFile getDescription();

	/** The plugin jar's resource of that path, or null when the jar has none. */
	InputStream getResource(String filename);

	/** Writes the jar's resource to the same path under the data folder, over an existing file when replace is set. */
	void saveResource(String resourcePath, boolean replace);

	void onEnable();

	void onDisable();
}
