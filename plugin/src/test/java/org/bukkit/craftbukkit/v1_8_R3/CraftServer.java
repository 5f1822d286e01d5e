package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

/** The stand-in server passing, by its package and version, for a 1.8.8 server. */
public class CraftServer extends org.bukkit.craftbukkit.v1_13_R2.CraftServer {
	public CraftServer(File runFolder, long seed, PrintStream out) throws UnsupportedEncodingException {
		super(runFolder, seed, out);
	}

	@Override
	public String getVersion() {
		// Contains "1.8", which is all SlimeChunkListener checks before taking its branch without
		// hands.
		return "Stand-in (MC: 1.8.8)";
	}
}
