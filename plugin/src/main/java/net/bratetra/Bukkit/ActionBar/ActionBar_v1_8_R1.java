package net.bratetra.Bukkit.ActionBar;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

/**
 * Player.spigot() and ChatMessageType come from the Spigot API, so plain Bukkit servers lack them.
 */
public class ActionBar_v1_8_R1 {
	
	// Shows the message, with its § colour codes, in the player's action bar
	public static void Actionbar(Player p, String Message) {
		p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(Message));
	}
	
}
