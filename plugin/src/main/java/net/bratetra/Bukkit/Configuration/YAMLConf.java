/*
 * Handles YAML through the plugin's bundled resources and data folder. loadResource copies a jar
 * resource into the data folder, overwriting any existing copy, then parses it. Load parses any
 * given file, and both keep their last result in FileCfg. The other helpers test whether paths are
 * directories and whether they are empty. Of these, only the static String overload deletes an
 * empty directory when asked.
 */
package net.bratetra.Bukkit.Configuration;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class YAMLConf {

	Plugin plugin;
	
	public File filename;
	public FileConfiguration FileCfg;
	
	String dataFolder;
	
	public YAMLConf(Plugin plugin) {
		
		this.plugin = plugin;
		
		// The trailing slash lets resource names with subfolders, such as "Config/en.yml", resolve
		// to a path inside the data folder.
		dataFolder = plugin.getDataFolder() + "/";
		
	}
	
	public boolean resourceExists(String resource){
        
		if(plugin.getResource(resource) != null) {
			return true;
		} else {
			return false;
        }
	}
	
	public FileConfiguration loadResource(String filename){
		
		// Returns null when the jar has no such resource, and callers must handle that.
		if(resourceExists(filename)) {
	        
			saveResource(filename);
	        
			File file = new File(dataFolder + filename);
			
			FileCfg = YamlConfiguration.loadConfiguration(file);
			
			return FileCfg;
	        
		} else {
			return null;
		}
	}
	
	public FileConfiguration Load(File file) {
		
		FileCfg = YamlConfiguration.loadConfiguration(file);
		
		return FileCfg;
		
	}
	
	public boolean saveResource(String filename){
		        
		if(resourceExists(filename)) {
			// The true flag makes Bukkit replace an existing file of the same name.
			plugin.saveResource(filename, true);
		    return true;
		} else {
		    return false;
		}
	}
	
	public boolean isDirectory(File filename) {
		return filename.isDirectory();
	}        
	
	public boolean isDirectory(String filename){
		File file = new File(filename);
		return file.isDirectory();
	}
	
	/**
	 * A path that is not a directory, including one that does not exist, counts as not empty.
	 */
	public Boolean isDirEmpty(File filename){
		if(filename.isDirectory()) {
	        if(filename.list().length > 0)
	            return false;
	        else 
	            return true;
		} else {
			return false;
		}
	}
	
	public Boolean isDirEmpty(File filename, boolean deletedirectory){
		if(filename.isDirectory()) {
	        if(filename.list().length > 0) {
	            return false;
	        } else if(!deletedirectory) {
	            return true;
	        } else {
	            return true;
	        }
		} else {
			return false;
		}
	}
	
	public static boolean isDirEmpty(String filename, boolean deletedirectory){
		File filenames = new File(filename);
		if( filenames.isDirectory()) {
	        if(filenames.list().length > 0)
	            return false;
	        else if(!deletedirectory) 
	            return true;
	        else {
	            // Only reached for a directory with no entries, and the result of delete is not
	            // checked before returning true.
	            filenames.delete();
	            return true;
	        }
		} else {
			return false;
		}
	}
	
}
