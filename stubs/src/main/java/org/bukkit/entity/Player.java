// Stand-in for the Bukkit API, written for this plugin: only the members it calls; not the real server.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/** A player of the stand-in server: what it is sent is printed as "[to NAME] text" or "[action bar NAME] text". */
public class Player implements CommandSender {
	private final String name;
	private final World world;
	private final PrintStream out;
	private final Set<String> permissions;
	private ItemStack itemInHand = new ItemStack(Material.AIR);

	public Player(String name, World world, PrintStream out, String... permissions) {
		this.name = name;
		this.world = world;
		this.out = out;
		this.permissions = new HashSet<String>(Arrays.asList(permissions));
	}

	public Player getPlayer() {
		return this;
	}

	public World getWorld() {
		return world;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only names given at join count; Bukkit also grants ops and plugin.yml defaults.
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		out.println("[to " + name + "] " + message);
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {
		public void sendMessage(ChatMessageType position, BaseComponent... components) {
			String text = BaseComponent.toLegacyText(components);
			out.println((position == ChatMessageType.ACTION_BAR ? "[action bar " : "[to ") + name + "] " + text);
		}
	}
}
