// Stand-in for the Bukkit API, written for this plugin: only the members it calls; not the real server.
package org.bukkit.event.block;

public enum Action {
	LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK, PHYSICAL
}
