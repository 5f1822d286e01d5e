/*
 * Finds the server's version tag from the package name of the running server implementation class,
 * and reports whether Spigot or plain Bukkit classes can be loaded.
 */
package net.bratetra.Bukkit.util;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class ServerVersion {
	Plugin plugin;
	public ServerVersion(Plugin plugin) {
		this.plugin = plugin;
		// Get Minecraft Server Version
		String s = Bukkit.getServer().getClass().getPackage().getName();
		// Keeps the text after the last dot; with no dot, lastIndexOf gives -1 and the whole name
		// is kept.
		ServerVersion = s.substring(s.lastIndexOf('.') + 1);
	}
	/**
	 * Static, so every constructor or getServerVersion call overwrites the value for all users.
	 */
	public static String ServerVersion;
	public static String getServerVersion(){
		// Get Minecraft Server Version
		String s = Bukkit.getServer().getClass().getPackage().getName();
		ServerVersion = s.substring(s.lastIndexOf('.') + 1);
		return ServerVersion;
		
	}
	
	public static String onServer() {
		try {
			// Class.forName returns a class or throws, so a missing Spigot class falls through to
			// the Bukkit check, and null is returned only when neither loads.
			if (Class.forName("org.spigotmc.SpigotConfig") == null) {
				return null;
			}
			return "Spigot";
		} catch (ClassNotFoundException ex) {
			try {
				if (Class.forName("org.bukkit.Bukkit") == null) {
					return null;
				}
				return "Bukkit";
			} catch (ClassNotFoundException e) {
			}
		}
		return null;
	}
}
