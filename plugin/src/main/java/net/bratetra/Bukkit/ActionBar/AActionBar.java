/*
 * Picks the action-bar sender for the running server from a version tag: the server implementation
 * class's package name with its first 23 characters cut off. Every listed tag and the default
 * branch call ActionBar_v1_8_R1.Actionbar, so each tag ends at the same call.
 */
package net.bratetra.Bukkit.ActionBar;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class AActionBar {

	Plugin plugin;
	
	/**
	 * Shared static tag, written both by the constructor and by each ActionBar call.
	 */
	static String ServerVersion;
	
	public AActionBar(Plugin plugin) {
		this.plugin = plugin;
		// substring(23) throws if the package name is shorter than 23 characters.
		AActionBar.ServerVersion = Bukkit.getServer().getClass().getPackage().getName().substring(23);
	}
	
	public static void ActionBar(Player p, String Message) {
	
		// Recomputed here so the static method works even when no instance was built first.
		AActionBar.ServerVersion = Bukkit.getServer().getClass().getPackage().getName().substring(23);
		switch (AActionBar.ServerVersion) {
		
			case "v1_8_R1" :
				ActionBar_v1_8_R1.Actionbar(p, Message);
				break;
				
			case "v1_8_R2" : 
				ActionBar_v1_8_R1.Actionbar(p, Message);
				break;
				
			case "v1_8_R3" :
				ActionBar_v1_8_R1.Actionbar(p, Message);
				break;
				
			case "v1_9_R1" :
				ActionBar_v1_8_R1.Actionbar(p, Message);
				break;
				
			case "v1_9_R2" : 
				ActionBar_v1_8_R1.Actionbar(p, Message);
				break;
				
			case "v1_10_R1" :
				ActionBar_v1_8_R1.Actionbar(p, Message);
				break;
				
			case "v1_11_R1" : 
				ActionBar_v1_8_R1.Actionbar(p, Message);
				break;
				
			case "v1_12_R1" :
				ActionBar_v1_8_R1.Actionbar(p, Message);
				break;
			
			case "v1_13_R1" : 
				ActionBar_v1_8_R1.Actionbar(p, Message);
				break;
				
			case "v1_13_R2" :
				ActionBar_v1_8_R1.Actionbar(p, Message);
				break;
				
			// Catches any tag not listed above.
			default : 
				ActionBar_v1_8_R1.Actionbar(p, Message);
		}
		
	}
	
}
