/*
 * Copies the bundled configs.yml resource into the plugin's data folder, loads it as YAML and
 * reads its enabled value into Strenabled. The constructor stores the plugin first because
 * LoadConfig needs it for the data folder and resource.
 */
package net.bratetra.Bukkit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class ConfigManager {
	Plugin plugin;
    File FConfig;
    FileConfiguration Config;
    public String Strenabled; //Our Setting Value
    
    public ConfigManager(Plugin plugin)
    {
        this.plugin = plugin;
        LoadConfig();
    }
    
    /**
     * Each call overwrites the file on disk with the bundled resource before parsing it.
     */
    public void LoadConfig() {
        FConfig = new File(plugin.getDataFolder() + File.separator + "configs.yml");
        
        //If Resource Doesn't Exist Return...
        InputStream in = plugin.getResource("configs.yml");
        if(in==null) {
        	System.out.print("Error: Resource Not Found");
        	// Returning here leaves Config and Strenabled unchanged.
        	return;
        }
        //Copy the resource
		try {
			plugin.getDataFolder().mkdirs();
			
			OutputStream out = new FileOutputStream(this.FConfig);
			int read = 0;byte[] bytes = new byte[1024];
			// read is the count of bytes actually filled, so only that many are written; -1 ends
			// the copy.
			while((read = in.read(bytes)) != -1){ out.write(bytes, 0, read); }
			out.close();
			in.close();
			
			Config = YamlConfiguration.loadConfiguration(FConfig); 
			
		} catch (FileNotFoundException e) { 
			System.out.print("Error: Could Not Find File " + this.FConfig); 
			e.printStackTrace();
		} catch (IOException e) {
			System.out.print("Error: Could Not Write To File " + this.FConfig);
			e.printStackTrace();
		} 
		
        // Config is null here only when the first load's copy failed.
        if (Config == null) {System.out.print("Error: Loading the Configuration");return;} //If Config NULL
        
        //Add here your settings
		if(Config.isSet("enabled") && Config.getString("enabled")!=null) {
			Strenabled = Config.getString("enabled"); 
			System.out.print(Strenabled); 
		} else {
			System.out.print("Error: Our Setting is not there. setting a default for it!");
			Strenabled = "Has been enabled!"; 
		}
    }
}
