// Stand-in for the Bukkit API, written for this plugin: only the members it calls; not the real server.
package org.bukkit.block;

/** A block of the stand-in world; only its x and z are kept, as they alone pick its chunk. */
public class Block {
	private final int x, z;

	public Block(int x, int z) {
		this.x = x;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int getZ() {
		return z;
	}
}
