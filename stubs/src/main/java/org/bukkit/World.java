// Stand-in for the Bukkit API, written for this plugin: only the members it calls; not the real server.
package org.bukkit;

import org.bukkit.block.Block;

public class World {
	private final long seed;

	public World(long seed) {
		this.seed = seed;
	}

	public long getSeed() {
		return seed;
	}

	/** A chunk is 16 by 16 blocks, so its coordinates are the block's divided by 16, rounded down. */
	public Chunk getChunkAt(Block block) {
		return new Chunk(block.getX() >> 4, block.getZ() >> 4);
	}
}
