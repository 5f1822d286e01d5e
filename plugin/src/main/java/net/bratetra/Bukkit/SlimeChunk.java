/*
 * Starts the plugin: copies its fixed name, resource id and metrics title into a shared static
 * SlimeChunkVariables holder, then builds the message and configuration objects, and registers the
 * reload command, event listeners, update checker and bStats metrics. The three static fields are
 * shared state; they stay null until onEnable runs and are replaced on every enable. The static
 * help method prints usage for the reload command.
 */
package net.bratetra.Bukkit;

import java.io.File;

import net.bratetra.Bukkit.Commands.Reload;
import net.bratetra.Bukkit.Configuration.SlimeChunkYamlConfig;
import net.bratetra.Bukkit.Configuration.SlimeChunkYamlMessages;
import net.bratetra.Bukkit.Constants.SlimeChunkMessages;
import net.bratetra.Bukkit.Constants.SlimeChunkVariables;
import net.bratetra.Bukkit.Listeners.AListeners;
import net.bratetra.Bukkit.Messages.ChatColors;
import net.bratetra.Bukkit.Messages.ConsoleColors;
import net.bratetra.Bukkit.util.UpdateChecker;

import org.bstats.Bukkit.MetricsMethods;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class SlimeChunk extends JavaPlugin {
	
	//Spigot Resource ID:
		public static final int resourceId = 43925; //Slime Chunk C Lite
		public static final String NamePlugin = "Slime Chunk C Lite";
		public static final String UrlNamePlugin = "slime-chunk-c-lite";
		public static final String NotifyPermission = "slimechunk.notify";
		public static final String MetricsTitle = "C Lite ";
		public static final String SLocale = System.getProperty("user.language");
	
	public static SlimeChunkVariables SCVars;
	public static SlimeChunkMessages SCMessages;
	public static SlimeChunkYamlConfig SCYamlConfig;
	
	public void onEnable(){
		SCVars = new SlimeChunkVariables(this);
		SCVars.resourceId = resourceId;
		SCVars.NamePlugin = NamePlugin;
		SCVars.UrlNamePlugin = UrlNamePlugin;
		SCVars.MetricsTitle = MetricsTitle;
		SCVars.console = getServer().getConsoleSender();
		// SlimeChunkYamlMessages appends file names to dataFolder directly, so it ends with the separator.
		SCVars.dataFolder = getDataFolder() + File.separator;
		// With version 1.0 this yields "[Slime Chunk C Lite 1.0] ", trailing space included, so
		// log text can follow directly.
		SCVars.PluginNameVersion = "[" + NamePlugin + " " + getDescription().getVersion() + "] ";
		SCVars.ColoredPluginNameVersion = ConsoleColors.ColorFix("&2" + SCVars.PluginNameVersion + "&r");
		SCMessages = new SlimeChunkMessages(this);
		// Messages first: the configuration logs a message once it is loaded.
		new SlimeChunkYamlMessages(this);
		SCYamlConfig = new SlimeChunkYamlConfig(this);
		// screload must be declared in the plugin descriptor, otherwise getCommand returns null
		// and enabling fails here.
		getCommand("screload").setExecutor(new Reload(this));
		new AListeners(this);
		getServer().getPluginManager().registerEvents(new SlimeChunkListener(this), this);
		getServer().getPluginManager().registerEvents(new UpdateChecker(this), this);
		
		// Статистика bStats: диаграммы "locale" и "versions" (MetricsTitle и версия плагина)
		new MetricsMethods(this, this);

		// print adds no line break after the text.
		System.out.print("["+NamePlugin+"]" + " Has been enabled");
	}
	
	public void onDisable(){
		System.out.print("["+NamePlugin+"]" + " Has been disabled");
	}
	
	/**
	 * Shows the sender how to use /screload.
	 */
	public static void help(CommandSender sender, String label){
		// label is the alias the sender actually typed, so the help echoes that alias back.
		sender.sendMessage(ChatColors.YELLOW + "/" + label + " - reloads config.yml");
		sender.sendMessage(ChatColors.YELLOW + "/" + label + " help - shows this help");
	}

}
