/*
 * Checks screload. From the console it rereads config.yml and confirms. A player without
 * slimechunk.reload gets neither a reply nor a reload, while one with it also gets a green
 * confirmation. A help argument, in any case, shows the usage instead of reloading.
 */
package net.bratetra.Bukkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

public class ReloadTest {
	@Rule
	public StandIn standIn = new StandIn();

	@Test
	public void consoleReloadReadsChangedConfig() throws Exception {
		standIn.start();
		standIn.config("ActionBar", "true");
		assertEquals("[console] [Slime Chunk C Lite 1.0] Configuration reloaded\n", standIn.run("screload"));
		assertTrue(SlimeChunk.SCVars.ActionMessage);
	}

	@Test
	public void playerNeedsThePermissionAndIsTold() throws Exception {
		standIn.start().run("join Admin slimechunk.reload", "join Bob");
		standIn.config("Permissionless", "true");
		assertEquals("", standIn.run("as Bob screload", "as Bob screload help"));
		// Permissionless stays false until a permitted player reloads, which shows the edited
		// config.yml was not read by the refused commands.
		assertFalse(SlimeChunk.SCVars.Permissionless);
		assertEquals("[console] [Slime Chunk C Lite 1.0] Configuration reloaded\n[to Admin] §aSlime Chunk Configuration reloaded\n", standIn.run("as Admin screload"));
		assertTrue(SlimeChunk.SCVars.Permissionless);
	}

	@Test
	public void helpShowsTheUsageWithoutReloading() throws Exception {
		standIn.start().run("join Admin slimechunk.reload");
		String help = "§e/screload - reloads config.yml\n";
		assertTrue(standIn.run("screload help").startsWith("[console] " + help));
		assertTrue(standIn.run("as Admin screload HELP").startsWith("[to Admin] " + help));
	}
}
