package net.bratetra.Bukkit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_13_R2.CraftServer;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the built plugin on the stand-in server in a temporary run folder, for one test, and keeps
 * what it printed. World seed 12345 has slime chunks at (3, 0) and (-2, 1), and none at (0, 0) and
 * (-1, 1), worked out apart from the plugin.
 */
public class StandIn extends TemporaryFolder {
	public static final long SEED = 12345;
	final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	PrintStream out;
	CraftServer server;

	@Override
	protected void before() throws Throwable {
		super.before();
		// Auto-flush keeps printed.size() current after each line, which run and interact measure
		// from.
		out = new PrintStream(printed, true, "UTF-8");
		// No test reaches the real update server: unless a test says otherwise, the check meets a closed loopback port.
		System.setProperty("slimechunk.updateurl", "http://127.0.0.1:1/legacy/update.php?resource=");
	}

	@Override
	protected void after() {
		if (server != null) {
			server.stop();
		}
		// Cleared so that later tests in the same JVM start with the default update URL.
		System.clearProperty("slimechunk.updateurl");
		super.after();
	}

	StandIn start() throws Exception {
		// Seed 12345 is the one whose slime chunks the class comment lists.
		return start(new CraftServer(getRoot(), SEED, out));
	}

	/** Loads and enables the plugin from the classes the build made; gives back what that printed. */
	StandIn start(CraftServer server) throws Exception {
		this.server = server;
		// Needs a build first, since the plugin is loaded from target/classes.
		server.start(new File("target/classes"));
		return this;
	}

	/** Runs console lines and gives back what they printed. */
	String run(String... lines) {
		// Only output after this point is returned, so each call sees just its own lines.
		int from = printed.size();
		for (String line : lines) {
			if (!server.command(line)) {
				// Once command gives false the server is dropped, so after() does not stop it
				// again.
				server = null;
			}
		}
		return since(from);
	}

	/** Fires the player's interact event at the block x, z, as the server would, and gives back what it printed. */
	String interact(String player, Action action, int x, int z, EquipmentSlot hand) {
		int from = printed.size();
		server.getPluginManager().callEvent(new PlayerInteractEvent(server.getPlayer(player), action, new Block(x, z), hand));
		return since(from);
	}

	private String since(int from) {
		return new String(printed.toByteArray(), from, printed.size() - from, StandardCharsets.UTF_8);
	}

	String printed() {
		return new String(printed.toByteArray(), StandardCharsets.UTF_8);
	}

	File dataFile(String name) {
		return new File(getRoot(), "plugins/SlimeChunk/" + name);
	}

	String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	/** Edits config.yml, or writes it from the bundled one before the first start, as an admin would. */
	void config(String key, String value) throws IOException {
		File file = dataFile("config.yml");
		// Before the first start, the bundled en.yml is the template. For example,
		// config("ActionBar", "true") turns any line starting "ActionBar:" into "ActionBar: true".
		String text = read(file.exists() ? file : new File("target/classes/Config/en.yml"));
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.replaceAll("(?m)^" + key + ":.*$", key + ": " + value).getBytes(StandardCharsets.UTF_8));
	}
}
