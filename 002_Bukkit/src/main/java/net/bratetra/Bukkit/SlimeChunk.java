package net.bratetra.Bukkit;

import net.bratetra.Bukkit.bStats.Metrics;
import net.bratetra.Bukkit.util.UpdateChecker;

import org.bukkit.plugin.java.JavaPlugin;

public class SlimeChunk extends JavaPlugin {
	
	//Spigot Resource ID:
		public static final int resourceId = 43925; //Slime Chunk C Lite
		public static final String NamePlugin = "Slime Chunk C Lite";
		public static final String UrlNamePlugin = "slime-chunk-c-lite";
		public static final String NotifyPermission = "slimechunk.notify";
		public static final String MetricsTitle = "C Lite ";
		/**
		 * Read once when the class loads, from the JVM's default language.
		 */
		public static final String SLocale = System.getProperty("user.language");
	
	public void onEnable(){
		getServer().getPluginManager().registerEvents(new SlimeChunkListener(this), this);
		getServer().getPluginManager().registerEvents(new UpdateChecker(this), this);
		
		// Статистика bStats: диаграмма "versions" со значением версии плагина
        final Metrics metrics = new Metrics(this);
        // Reports values such as "C Lite 1.0"; the prefix separates this edition's versions in the
        // shared chart.
        metrics.addCustomChart(new Metrics.SimplePie("versions") {
            @Override
            public String getValue() {
                    return MetricsTitle +  SlimeChunk.this.getDescription().getVersion().toString();
                }
            });

		// print adds no newline, so the message joins the next console output.
		System.out.print("["+NamePlugin+"]" + " Has been enabled");
	}
	
	public void onDisable(){
		System.out.print("["+NamePlugin+"]" + " Has been disabled");
	}

}
