/*
 * Holds the plugin instance passed in at construction plus a set of publicly writable message
 * strings, which callers read and assign directly.
 */
package net.bratetra.Bukkit.Constants;

import org.bukkit.plugin.Plugin;

public class SlimeChunkMessages {
	
	/**
	 * Package-private, so other classes in this package can reach the plugin through an instance.
	 */
	Plugin plugin;
	
	public SlimeChunkMessages(Plugin p) {
		this.plugin = p;
	}

	/**
	 * None of these fields has an initializer, so each reads null until something assigns it.
	 */
	public String StrnoConsoleCmds;
	public String StrNoPermission;
	public String StrServerVersion;
	public String StrServerNotTestedOn;
	public String StrServerUpdateSoon;
	public String UpdateVersion;
	public String CurrentVersion;
	public String StrUpdateAvailable;
	public String StrUpdateVersion;
	public String StrRunning;
	public String StrDownloadLatest;
	public String StrNoUpdates;
	public String StrServerNotFound;
	public String StrUpdateFailed;
	public String StrCheckingforUpdates;
	public String Strenabled;
	public String Strdisabled;
	public String StrDisabledWorld;
	public String StrisSlimeChunk;
	public String StrnotSlimeChunk;
	public String StrConfigurationLoaded;
	public String StrConfigurationOutDated;
	public String StrConfigurationNewer;
	public String StrConfigReloaded;
	public String StrConfigRepaired;
	public String MetricsTitle;
	public String StrLoadingMetrics;

}
