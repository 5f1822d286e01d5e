/*
 * Chooses the slime-ball interact listener that matches the running server build and registers it
 * with the plugin manager while the object is being constructed.
 */
package net.bratetra.Bukkit.Listeners;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class AListeners {
	Plugin plugin;
	String ServerVersion;
	public AListeners(Plugin plugin){
		this.plugin = plugin;
		// The same 23-character cut turns "org.bukkit.craftbukkit.v1_9_R2" into "v1_9_R2".
		ServerVersion = Bukkit.getServer().getClass().getPackage().getName().substring(23);
		// Registration happens here, so each new AListeners adds one more listener instance.
		Compatability();
	}
	void Compatability(){
		// Cases match the exact string, so a build missing from the list falls through to the
		// generic listener.
		switch(ServerVersion){
		case "v1_13_R1":
			plugin.getServer().getPluginManager().registerEvents(new PlayerInteract_v1_13_R1(plugin), plugin);
			break;
		// Both 1.13 builds share the v1_13_R1 listener.
		case "v1_13_R2":
			plugin.getServer().getPluginManager().registerEvents(new PlayerInteract_v1_13_R1(plugin), plugin);
			break;
		case "v1_12_R1":
			plugin.getServer().getPluginManager().registerEvents(new PlayerInteract_v1_12_R1(plugin), plugin);
			break;
		case "v1_11_R1":
			plugin.getServer().getPluginManager().registerEvents(new PlayerInteract_v1_11_R1(plugin), plugin);
			break;
		case "v1_10_R1":
			plugin.getServer().getPluginManager().registerEvents(new PlayerInteract_v1_10_R1(plugin), plugin);
			break;
		case "v1_9_R1":
			plugin.getServer().getPluginManager().registerEvents(new PlayerInteract_v1_9_R1(plugin), plugin);
			break;
		case "v1_9_R2":
			plugin.getServer().getPluginManager().registerEvents(new PlayerInteract_v1_9_R2(plugin), plugin);
			break;
		// All three 1.8 builds use the v1_8_R1 listener.
		case "v1_8_R2":
			plugin.getServer().getPluginManager().registerEvents(new PlayerInteract_v1_8_R1(plugin), plugin);
			break;
		case "v1_8_R3":
			plugin.getServer().getPluginManager().registerEvents(new PlayerInteract_v1_8_R1(plugin), plugin);
			break;
		case "v1_8_R1":
			plugin.getServer().getPluginManager().registerEvents(new PlayerInteract_v1_8_R1(plugin), plugin);
			break;
		default:
			// Any other string, such as "v1_14_R1", gets PlayerInteract.
			plugin.getServer().getPluginManager().registerEvents(new PlayerInteract(plugin), plugin);
			break;
		}
	}
}
