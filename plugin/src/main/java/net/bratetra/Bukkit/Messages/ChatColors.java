package net.bratetra.Bukkit.Messages;

/**
 * Minecraft chat colour codes for messages to players.
 */
public class ChatColors {
	
	public static final String GREEN  = "§a";
	public static final String RED    = "§c";
	public static final String YELLOW = "§e";
	public static final String BOLD   = "§l";
	
	// Turns the &-codes of the message files into the §-codes that the game shows
	public static String ColorFix(String text) {
		// Only & before 0-9, a-f, k-o or r, in either case, changes: "&aHi" gives "§aHi", while
		// "&zHi" stays as it is.
		return text.replaceAll("&([0-9a-fk-orA-FK-OR])", "§$1");
	}
	
	// Drops every & and § colour code
	public static String ColorRemove(String text) {
		return text.replaceAll("[&§][0-9a-fk-orA-FK-OR]", "");
	}
}
