// Stand-in for the Bukkit API, written for this plugin: only the members it calls; not the real server.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), RED('c'), ITALIC('o');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
