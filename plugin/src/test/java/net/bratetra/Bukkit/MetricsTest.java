/*
 * Checks that metrics load at start and that stopping prints two charts: the locale, taken from
 * the JVM's user.language, and the edition with its version.
 */
package net.bratetra.Bukkit;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

public class MetricsTest {
	@Rule
	public StandIn standIn = new StandIn();

	@Test
	public void chartsGiveLocaleAndEditionVersion() throws Exception {
		standIn.start();
		assertTrue(standIn.printed().contains("[console] [Slime Chunk C Lite 1.0] Loading metrics\n"));
		String stop = standIn.run("stop");
		assertTrue(stop.contains("SlimeChunk would submit chart locale = " + System.getProperty("user.language") + "\n"));
		assertTrue(stop.contains("SlimeChunk would submit chart versions = C Lite 1.0\n"));
	}
}
