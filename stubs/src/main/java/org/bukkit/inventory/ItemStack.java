// Stand-in for the Bukkit API, written for this plugin: only the members it calls; not the real server.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final ItemMeta meta;

	public ItemStack(Material type) {
		this(type, null);
	}

	/** An item renamed to displayName, as an anvil would; null leaves it unnamed. */
	public ItemStack(Material type, String displayName) {
		this.type = type;
		this.meta = new ItemMeta(displayName);
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		// Never null, even for AIR, unlike Bukkit.
		return meta;
	}
}
