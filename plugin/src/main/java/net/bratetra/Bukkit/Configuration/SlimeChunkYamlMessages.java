/*
 * Loads the message strings into the static fields of SlimeChunk.SCMessages from messages.yml in
 * the plugin data folder, falling back to a bundled language resource when that file is absent.
 * The constructor runs MessageConfig at once, so the strings are filled as soon as an instance
 * exists. MessageConfig picks the source: the existing file, the bundled Lang file for
 * SCVars.eLocale, or Lang/en.yml. LoadStrings then copies each key into its field and finally sets
 * SCVars.MessagesLoaded.
 */
package net.bratetra.Bukkit.Configuration;

import java.io.File;
import java.io.IOException;

import net.bratetra.Bukkit.SlimeChunk;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class SlimeChunkYamlMessages {
	public Plugin plugin;
	private File ConfigFile;
	/**
	 * Public so callers can read the loaded configuration, and replaced each time MessageConfig
	 * runs.
	 */
	public FileConfiguration ConfigCfg;
	private YAMLConf YAMLMessages;

	public SlimeChunkYamlMessages(Plugin plugin) {
		this.plugin = plugin;
		YAMLMessages = new YAMLConf(plugin);
		MessageConfig();
	}
	public void MessageConfig(){
		// The file name is appended to dataFolder without an added separator, so the path only
		// lands inside the folder if dataFolder already ends with one.
		File fd = new File(SlimeChunk.SCVars.dataFolder + "messages.yml");
		if (!fd.exists()){
			// With eLocale "de" this looks for the bundled resource Lang/de.yml, and if the jar
			// lacks it the English branch below is used.
			if (plugin.getResource("Lang/" + SlimeChunk.SCVars.eLocale + ".yml") != null){
				ConfigCfg = YAMLMessages.loadResource("Lang/" + SlimeChunk.SCVars.eLocale + ".yml");
				ConfigFile = new File(SlimeChunk.SCVars.dataFolder + "messages.yml");
				// Removes Lang/<locale>.yml and then the Lang directory under the data folder, and
				// File.delete returns false rather than throwing when a file is absent or a
				// directory is not empty.
				fd = new File(SlimeChunk.SCVars.dataFolder + File.separator + "Lang" + File.separator + SlimeChunk.SCVars.eLocale + ".yml"); fd.delete();
				fd = new File(SlimeChunk.SCVars.dataFolder + File.separator + "Lang" + File.separator); fd.delete();
				YAMLConf.isDirEmpty(SlimeChunk.SCVars.dataFolder + File.separator, true);
				LoadStrings(ConfigCfg);
			}
			else {
				ConfigCfg = YAMLMessages.loadResource("Lang/en.yml");
				ConfigFile = new File(SlimeChunk.SCVars.dataFolder + "messages.yml");
				try {
					// Writing the English messages to messages.yml means the next run takes the
					// existing-file branch below.
					ConfigCfg.save(ConfigFile);
					fd = new File(SlimeChunk.SCVars.dataFolder + "Lang/en.yml");
					fd.delete();
					fd = new File(SlimeChunk.SCVars.dataFolder + "Lang/");
					fd.delete();
				} catch (IOException e) {
					e.printStackTrace();
				}
				LoadStrings(ConfigCfg);
			}
		}
		else {
			// An existing messages.yml always wins, so a changed eLocale has no effect while that
			// file is present.
			ConfigCfg = YamlConfiguration.loadConfiguration(fd);
			LoadStrings(ConfigCfg);
		}
	}
	private void LoadStrings(FileConfiguration cfg){
		// Each key must exist: get returns null for a missing key, toString then throws a
		// NullPointerException, and MessagesLoaded stays unset.
		SlimeChunk.SCMessages.Strenabled = cfg.get("enabled").toString();
		SlimeChunk.SCMessages.Strdisabled = cfg.get("disabled").toString();
		
		SlimeChunk.SCMessages.StrnoConsoleCmds = cfg.get("noConsoleCmds").toString();
		SlimeChunk.SCMessages.StrNoPermission = cfg.get("NoPermission").toString();
		SlimeChunk.SCMessages.StrServerVersion = cfg.get("ServerVersion").toString();
		SlimeChunk.SCMessages.StrServerNotTestedOn = cfg.get("ServerNotTestedOn").toString();
		SlimeChunk.SCMessages.StrServerUpdateSoon = cfg.get("ServerUpdateSoon").toString();
		SlimeChunk.SCMessages.StrUpdateAvailable = cfg.get("UpdateAvailable").toString();
		SlimeChunk.SCMessages.StrUpdateVersion = cfg.get("UpdateVersion").toString();
		SlimeChunk.SCMessages.StrRunning = cfg.get("Running").toString();
		SlimeChunk.SCMessages.StrDownloadLatest = cfg.get("DownloadLatest").toString();
		SlimeChunk.SCMessages.StrNoUpdates = cfg.get("NoUpdates").toString();
		SlimeChunk.SCMessages.StrServerNotFound = cfg.get("ServerNotFound").toString();
		SlimeChunk.SCMessages.StrUpdateFailed = cfg.get("UpdateFailed").toString();
		SlimeChunk.SCMessages.StrCheckingforUpdates = cfg.get("CheckingforUpdates").toString();
		SlimeChunk.SCMessages.StrDisabledWorld = cfg.get("DisabledWorld").toString();
		SlimeChunk.SCMessages.StrLoadingMetrics = cfg.get("LoadingMetrics").toString();
		
		SlimeChunk.SCMessages.StrConfigReloaded = cfg.get("ConfigReloaded").toString();
		// Config keys and field names differ here, for example key ConfigLoaded fills
		// StrConfigurationLoaded.
		SlimeChunk.SCMessages.StrConfigurationLoaded = cfg.get("ConfigLoaded").toString();
		SlimeChunk.SCMessages.StrConfigurationNewer = cfg.get("ConfigNewer").toString();
		SlimeChunk.SCMessages.StrConfigurationOutDated = cfg.get("ConfigOutdated").toString();
		SlimeChunk.SCMessages.StrConfigRepaired = cfg.get("ConfigRepaired").toString();
		
		SlimeChunk.SCMessages.StrisSlimeChunk = cfg.get("isSlimeChunk").toString();
		SlimeChunk.SCMessages.StrnotSlimeChunk = cfg.get("notSlimeChunk").toString();
		// Set last, so it is true only when every key above was read.
		SlimeChunk.SCVars.MessagesLoaded = true;
	}
}
