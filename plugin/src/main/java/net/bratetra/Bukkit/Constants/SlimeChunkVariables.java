/*
 * Holds the plugin's shared settings, permission node names and server details as public mutable
 * fields. The listeners reach one instance through the static SlimeChunk.SCVars and read the
 * slime-ball node, Permissionless and ActionMessage from it. Only three fields have getters and
 * setters; the rest are assigned directly.
 */
package net.bratetra.Bukkit.Constants;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.Plugin;

public class SlimeChunkVariables {
	Plugin plugin;

	public boolean SCDebug;
	public String SCDebugSection;
	public int resourceId;
	public String NamePlugin;
	public String UrlNamePlugin;
	public ConsoleCommandSender console;
	@SuppressWarnings({ "unused" })
	public String eLocale = System.getProperty( "user.language" );
	public String dataFolder;
	public String PluginNameVersion;
	public String ColoredPluginNameVersion;
	public String ColoredPluginName;
	public String ServerVersion;
	public String NamePluginS;
	/**
	 * When true, players without the slime-ball node may still check chunks.
	 */
	public boolean Permissionless;
	public boolean LogColored;
	public boolean MessagesLoaded;
	/**
	 * When true, every player gets chunk results on the action bar instead of in chat.
	 */
	public boolean ActionMessage;
	public boolean MetricsEnabled;
	public boolean UpdateCheckerEnabled;
	public String MetricsTitle;
	public String PermNotify = "slimechunk.notify";
	public String PermSlimeChunkSlimeBall = "slimechunk.slimeball";
	public String PermSlimeChunkDetector = "slimechunk.detector";
	public String PermReload = "slimechunk.reload";
	public boolean UpdateAvailable;
	public Integer ConfigVersion = 2;
	public Integer IntConfigVersion;

	public SlimeChunkVariables(Plugin plugin) {
		this.plugin = plugin;
		// Drops the first 23 characters, "org.bukkit.craftbukkit.", from the server class's
		// package, so "org.bukkit.craftbukkit.v1_12_R1" gives "v1_12_R1". This expects the server
		// class to live in such a versioned package.
		ServerVersion = Bukkit.getServer().getClass().getPackage().getName().substring(23);
	}

	// DEBUG
	public boolean getSCDebug() {
		return SCDebug;
	}
	public void setSCDebug(boolean SCDebug) {
		this.SCDebug = SCDebug;
	}

	// Console
	public boolean getLogColored() {
		return LogColored;
	}
	public void setLogColored(boolean LogColored) {
		this.LogColored = LogColored;
	}

	// Other
	public String getServerVersion() {
		return ServerVersion;
	}
	public void setServerVersion(String ServerVersion) {
		this.ServerVersion = ServerVersion;
	}
}
