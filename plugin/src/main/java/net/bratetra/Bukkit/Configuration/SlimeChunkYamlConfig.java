/*
 * Loads config.yml from the plugin data folder into ConfigCfg, copies its settings into the shared
 * SlimeChunk.SCVars fields, then logs a loaded or reloaded message. When config.yml is missing, it
 * extracts the bundled Config/<locale>.yml, or Config/en.yml if that locale has none. It renames
 * the extracted copy to config.yml and deletes the leftover Config folder. The constructor does
 * this at once, and either reload re-reads config.yml later. Load reads this.ConfigCfg rather than
 * its parameter, so the field must be assigned before Load runs.
 */
package net.bratetra.Bukkit.Configuration;

import java.io.File;

import net.bratetra.Bukkit.Messages.ChatColors;
import net.bratetra.Bukkit.Messages.ConsoleColors;
import net.bratetra.Bukkit.SlimeChunk;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class SlimeChunkYamlConfig {

	Plugin plugin;
	
	private File ConfigFile;
	private File ExtractedConfigFile;
	
	public FileConfiguration ConfigCfg;
	
	private YAMLConf YAMLConfig;
	
	public SlimeChunkYamlConfig(Plugin plugin) {
		this.plugin = plugin;
		YAMLConfig = new YAMLConf(plugin);
		YamlConfig();
	}
	public void YamlConfig() {
		
		// First-run detection rests only on whether config.yml exists in the data folder.
		File file = new File(SlimeChunk.SCVars.dataFolder + File.separator + "config.yml");
		
		if (!file.exists()) {
			if (plugin.getResource("Config/" + SlimeChunk.SCVars.eLocale + ".yml") != null) {
				// loadResource writes the resource to dataFolder/Config/<locale>.yml and parses
				// it, so the settings are already in memory before the file is moved.
				ConfigCfg = YAMLConfig.loadResource("Config/" + SlimeChunk.SCVars.eLocale + ".yml");
				
				ConfigFile  = new File(SlimeChunk.SCVars.dataFolder + File.separator + "config.yml");
				ExtractedConfigFile = new File(SlimeChunk.SCVars.dataFolder + File.separator + "Config" + File.separator + SlimeChunk.SCVars.eLocale + ".yml");
				
				ExtractedConfigFile.renameTo(ConfigFile);
				
				file = new File(SlimeChunk.SCVars.dataFolder + File.separator + "Config" + File.separator + SlimeChunk.SCVars.eLocale + ".yml");
				
				file.delete();
				
				// File.delete on a directory only removes it when it has no entries, so the Config
				// folder goes only once the locale file has left it.
				file = new File(SlimeChunk.SCVars.dataFolder + File.separator + "Config" + File.separator);
				
				file.delete();
				
				// The true flag makes the static helper delete the data folder itself, but only
				// when it has no entries.
				YAMLConf.isDirEmpty(SlimeChunk.SCVars.dataFolder + File.separator, true);
				
				LoadStrings(ConfigCfg);
				
			} else {
				// Fallback when the jar bundles nothing for the locale: for example, a locale "xx"
				// with no Config/xx.yml uses Config/en.yml instead.
				ConfigCfg = YAMLConfig.loadResource("Config/en.yml");
				
				ConfigFile  = new File(SlimeChunk.SCVars.dataFolder + File.separator + "config.yml");
				ExtractedConfigFile = new File(SlimeChunk.SCVars.dataFolder + File.separator + "Config" + File.separator + "en.yml");
				
				ExtractedConfigFile.renameTo(ConfigFile);
				
				file = new File(SlimeChunk.SCVars.dataFolder + File.separator + "Config/en.yml");
				
				file.delete();
				
				file = new File(SlimeChunk.SCVars.dataFolder + File.separator + "Config/");
				
				file.delete();
				
				LoadStrings(ConfigCfg);
			}
		} else {
			// An existing config.yml is parsed as it stands, with no bundled defaults merged in.
			ConfigCfg = YAMLConfig.Load(file);
			
			LoadStrings(ConfigCfg);
		}
		
	}
	
	/**
	 * Shared finish for both first-run branches and the existing-file branch: apply settings, run
	 * the version check, then log.
	 */
	void LoadStrings(FileConfiguration ConfigCfg){
		
		Load(ConfigCfg);
		
		ConfigCheck(ConfigCfg);
		
		// LogColored was just set by Load, so the new setting already governs this message.
		if(SlimeChunk.SCVars.LogColored) {
			SlimeChunk.SCVars.console.sendMessage(SlimeChunk.SCVars.ColoredPluginNameVersion + ConsoleColors.GREEN + ConsoleColors.ColorFix(SlimeChunk.SCMessages.StrConfigurationLoaded));
			
		} else { System.out.print(ConsoleColors.ColorRemove(SlimeChunk.SCVars.PluginNameVersion + SlimeChunk.SCMessages.StrConfigurationLoaded)); }
		
	}
	
	/**
	 * Always re-reads config.yml from disk, so edits made while the server runs take effect
	 * without extracting anything.
	 */
	public void reload() {
		
		ConfigFile = new File(SlimeChunk.SCVars.dataFolder + File.separator + "config.yml");
		ConfigCfg  = YAMLConfig.Load(ConfigFile);
		
		Load(ConfigCfg);
		
		ConfigCheck(ConfigCfg);
		
		if (SlimeChunk.SCVars.LogColored) {
			SlimeChunk.SCVars.console.sendMessage(SlimeChunk.SCVars.ColoredPluginNameVersion + ConsoleColors.GREEN + ConsoleColors.ColorFix(SlimeChunk.SCMessages.StrConfigReloaded));
		} else { System.out.print(SlimeChunk.SCVars.PluginNameVersion + ConsoleColors.ColorRemove(SlimeChunk.SCMessages.StrConfigReloaded)); }
	}
	
	// Carga el archivo de configuracion
	
	private void Load(FileConfiguration ConfigCfg) {
		
		// Casting the looked-up Object to int unboxes an Integer, so a missing ConfigVersion key
		// throws NullPointerException and a non-integer value throws ClassCastException.
		SlimeChunk.SCVars.IntConfigVersion    = (int)this.ConfigCfg.get("ConfigVersion");
		
		SlimeChunk.SCVars.ActionMessage       = (Boolean)this.ConfigCfg.get("ActionBar");
		
		SlimeChunk.SCVars.Permissionless      = (Boolean)this.ConfigCfg.get("Permissionless");
		
		SlimeChunk.SCVars.LogColored          = (Boolean)this.ConfigCfg.get("ConsoleColored");
		
		// A NullPointerException from this assignment is swallowed, and the field then keeps
		// whatever value it held before.
		try {
			SlimeChunk.SCVars.UpdateCheckerEnabled = (Boolean)this.ConfigCfg.get("UpdateCheck");
		}  catch (NullPointerException e) { }
		
	}
	
	/**
	 * Same reload as above, but the result is also reported to the sender who asked for it.
	 */
	public void reload(CommandSender sender) {
		
		ConfigFile = new File(SlimeChunk.SCVars.dataFolder + File.separator + "config.yml");
		ConfigCfg = YAMLConfig.Load(ConfigFile);
		
		Load(ConfigCfg);
		
		ConfigCheck(ConfigCfg);
		
		if(SlimeChunk.SCVars.LogColored) {
			SlimeChunk.SCVars.console.sendMessage(SlimeChunk.SCVars.PluginNameVersion + ConsoleColors.GREEN + ConsoleColors.ColorFix(SlimeChunk.SCMessages.StrConfigReloaded));
			sender.sendMessage(ChatColors.GREEN + ChatColors.ColorFix("Slime Chunk " + SlimeChunk.SCMessages.StrConfigReloaded));
		} else { System.out.print(SlimeChunk.SCVars.PluginNameVersion + ConsoleColors.ColorRemove(SlimeChunk.SCMessages.StrConfigReloaded)); sender.sendMessage(ChatColors.GREEN + ChatColors.ColorFix("Slime Chunk " + SlimeChunk.SCMessages.StrConfigReloaded)); }
		
	}
	
	// Conversor de versiones del archivo de configuracion
	// no terminado
	
	private void ConfigCheck(FileConfiguration ConfigCfg) {
		// Uses the version Load has just stored, so it must run after Load.
		int version = SlimeChunk.SCVars.IntConfigVersion;
		// Only a default branch exists, so every version value returns without changes.
		switch(version) {
			default:
				return;
		}
	}
	
	private void BackupReplaceConfig() {
	}
	
}
