// Stand-in for the Bukkit API, written for this plugin: only the members it calls; not the real server.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

/** What plugin.yml says: the plugin's name, version, main class and commands. */
public class PluginDescriptionFile {
	private final Map<String, Object> map;

	public PluginDescriptionFile(InputStream stream) {
		map = new Yaml().load(stream);
	}

	public String getName() {
		// Missing keys give "null" here; Bukkit rejects such files.
		return String.valueOf(map.get("name"));
	}

	public String getVersion() {
		return String.valueOf(map.get("version"));
	}

	public String getMain() {
		return String.valueOf(map.get("main"));
	}

	@SuppressWarnings("unchecked")
	public Set<String> getCommands() {
		Object commands = map.get("commands");
		return commands == null ? Collections.<String>emptySet() : ((Map<String, Object>) commands).keySet();
	}
}
