/*
 * Checks the update checker against a local resource server that answers one id with one version,
 * its URL passed through slimechunk.updateurl. A different version is logged and told only to
 * players with notify, and the same version is not. A closed port and an unknown id give their two
 * failure messages, and with UpdateCheck off nothing is asked.
 */
package net.bratetra.Bukkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;

import standin.ResourceServer;

public class UpdateCheckerTest {
	@Rule
	public StandIn standIn = new StandIn();
	ResourceServer resources;

	/**
	 * This must run before standIn.start, since the checker reads the property while the plugin
	 * enables; StandIn clears the property after each test.
	 */
	void serve(String id, String version) throws Exception {
		resources = new ResourceServer(Collections.singletonMap(id, version));
		System.setProperty("slimechunk.updateurl", resources.getUrl());
	}

	/**
	 * Stops the resource server that serve started; tests that never call serve leave resources
	 * null.
	 */
	@After
	public void stopResources() {
		if (resources != null) {
			resources.stop();
		}
	}

	@Test
	public void newerVersionIsLoggedAndToldToPlayersWithNotify() throws Exception {
		serve("43925", "1.1");
		standIn.start();
		String update = "An update is available!\n";
		assertTrue(standIn.printed().contains("[console] [Slime Chunk C Lite 1.0] " + update));
		assertTrue(standIn.printed().contains("[console] [Slime Chunk C Lite 1.0] Newest version: 1.1\n"));
		assertEquals("[to Nora] §e" + update
				+ "[to Nora] §eNewest version: 1.1\n"
				+ "[to Nora] §eYou are running: 1.0\n"
				+ "[to Nora] §eDownload it at https://www.spigotmc.org/resources/slime-chunk-c-lite.43925/\n", standIn.run("join Nora slimechunk.notify"));
		assertEquals("", standIn.run("join Bob"));
	}

	@Test
	public void sameVersionIsNoUpdate() throws Exception {
		serve("43925", "1.0");
		standIn.start();
		assertTrue(standIn.printed().contains("You are running the newest version\n"));
		assertEquals("", standIn.run("join Nora slimechunk.notify"));
	}

	@Test
	public void closedPortIsServerNotFoundAndUnknownResourceIsFailure() throws Exception {
		// Without serve, the URL that StandIn sets points at loopback port 1, so the check reports
		// that the server could not be reached.
		standIn.start().run("stop");
		assertTrue(standIn.printed().contains("Could not reach the update server\n"));
		serve("1", "1.1");
		standIn.start();
		assertTrue(standIn.printed().contains("The update check failed\n"));
		assertFalse(SlimeChunk.SCVars.UpdateAvailable);
	}

	@Test
	public void updateCheckOffAsksNothing() throws Exception {
		serve("43925", "1.1");
		standIn.config("UpdateCheck", "false");
		standIn.start();
		assertFalse(standIn.printed().contains("Checking for updates"));
		assertFalse(SlimeChunk.SCVars.UpdateAvailable);
	}
}
