/*
 * Checks start and stop. The first start writes config.yml, loads the messages and leaves no
 * extracted files behind. A config edited by hand is kept and read at the next start. A language
 * with no bundled file gets English messages saved to messages.yml, whose later edits are read.
 * ConsoleColored switches the logs to ANSI escapes.
 */
package net.bratetra.Bukkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

public class StartStopTest {
	@Rule
	public StandIn standIn = new StandIn();

	@Test
	public void firstStartWritesConfigLoadsMessagesAndStopDisables() throws Exception {
		standIn.start();
		assertTrue(standIn.read(standIn.dataFile("config.yml")).contains("ConfigVersion: 2"));
		assertTrue(standIn.printed().contains("[console] [Slime Chunk C Lite 1.0] Configuration loaded\n"));
		assertTrue(SlimeChunk.SCVars.MessagesLoaded);
		// With a bundled language the messages stay in memory, and the extracted files are gone.
		assertFalse(standIn.dataFile("messages.yml").exists());
		assertFalse(standIn.dataFile("Config").exists());
		// The disable line carries the plugin name without the version, unlike the load lines.
		assertTrue(standIn.run("stop").contains("[console] [Slime Chunk C Lite] Has been disabled\n"));
	}

	@Test
	public void configChangedByHandIsKeptAndReadAtNextStart() throws Exception {
		standIn.start().run("stop");
		standIn.config("ActionBar", "true");
		standIn.start();
		assertTrue(SlimeChunk.SCVars.ActionMessage);
		assertTrue(standIn.read(standIn.dataFile("config.yml")).contains("ActionBar: true"));
	}

	@Test
	public void languageWithoutBundledFileSavesEnglishMessagesAndReadsThemLater() throws Exception {
		String language = System.getProperty("user.language");
		// user.language is read at start, so it is set before start and put back in finally;
		// otherwise later tests in the same JVM would still see de.
		System.setProperty("user.language", "de");
		try {
			standIn.start().run("stop");
			String messages = standIn.read(standIn.dataFile("messages.yml"));
			assertTrue(messages.contains("isSlimeChunk: This is a slime chunk!"));
			assertFalse(standIn.dataFile("Lang").exists());
			java.nio.file.Files.write(standIn.dataFile("messages.yml").toPath(), messages.replace("This is a slime chunk!", "Schleimchunk!").getBytes("UTF-8"));
			standIn.start();
			assertEquals("Schleimchunk!", SlimeChunk.SCMessages.StrisSlimeChunk);
		} finally {
			System.setProperty("user.language", language);
		}
	}

	@Test
	public void colouredConsoleGetsAnsiEscapesInsteadOfPlainText() throws Exception {
		standIn.config("ConsoleColored", "true");
		standIn.start();
		// Coloured output puts the ANSI green before the text and no longer prints the plain
		// prefixed line.
		assertTrue(standIn.printed().contains("\u001B[32mConfiguration loaded"));
		assertFalse(standIn.printed().contains("[console] [Slime Chunk C Lite 1.0] Configuration loaded"));
	}
}
