// Stand-in for a Bukkit server, written to build and run this plugin; not the real server.
// It sits in the package of a 1.13.2 server because the plugin reads the version from the package name.
// It loads one plugin jar, gives it the data folder plugins/NAME under its run folder, enables it and
// reads console lines from standard input (see README.md). Each message is printed on a line of its own:
// "[console] ...", "[to PLAYER] ..." or "[action bar PLAYER] ...".
package org.bukkit.craftbukkit.v1_13_R2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bstats.Bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import standin.ResourceServer;

public class CraftServer implements Server {
	private final File runFolder;
	private final World world;
	private final PrintStream out;
	private final PrintStream systemOut = System.out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		@Override
		public void sendMessage(String message) {
			out.println("[console] " + message);
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	};
	private JavaPlugin plugin;

	public CraftServer(File runFolder, long seed, PrintStream out) throws UnsupportedEncodingException {
		this.runFolder = runFolder;
		this.world = new World(seed);
		this.out = out;
		Bukkit.setServer(this);
		// As on a real server's console, each print to System.out becomes a console line of its own.
		System.setOut(new PrintStream(out, true, "UTF-8") {
			@Override
			public void print(String s) {
				super.print("[console] " + s + System.lineSeparator());
			}

			@Override
			public void println(String s) {
				print(s);
			}
		});
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public String getVersion() {
		// A fixed build name; a real server puts its own build before the same "(MC: 1.13.2)".
		return "Stand-in (MC: 1.13.2)";
	}

	public Player getPlayer(String name) {
		// Only an exact, case-sensitive name; Bukkit also accepts a name prefix, ignoring case.
		return players.get(name);
	}

	/** Loads the plugin from its jar (or classes folder) as a server loads one from its plugins folder, and enables it. */
	public JavaPlugin start(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(runFolder, "plugins" + File.separator + description.getName()));
		plugin.onEnable();
		return plugin;
	}

	/** Disables the plugin, prints what metrics would submit and gives System.out back. */
	public void stop() {
		plugin.onDisable();
		Metrics.submitAll();
		System.setOut(systemOut);
	}

	/** Runs one console line; false once the line was stop. */
	public boolean command(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "":
				break;
			case "stop":
				stop();
				return false;
			case "join":
				Player player = new Player(words[1], world, out, Arrays.copyOfRange(words, 2, words.length));
				players.put(words[1], player);
				pluginManager.callEvent(new PlayerJoinEvent(player));
				break;
			case "hold":
				// The display name may hold spaces, and & stands for the § of colour codes.
				String name = words.length > 3 ? line.trim().split("\\s+", 4)[3].replace('&', '§') : null;
				player(words[1]).setItemInHand(new ItemStack(Material.valueOf(words[2].toUpperCase()), name));
				break;
			case "click":
				Block block = new Block(Integer.parseInt(words[2]), Integer.parseInt(words[3]));
				pluginManager.callEvent(new PlayerInteractEvent(player(words[1]), Action.RIGHT_CLICK_BLOCK, block, EquipmentSlot.HAND));
				break;
			case "as":
				dispatch(player(words[1]), Arrays.copyOfRange(words, 2, words.length));
				break;
			default:
				dispatch(console, words);
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			out.println("Missing arguments: " + line);
		} catch (IllegalArgumentException e) {
			out.println("Wrong input: " + e.getMessage());
		}
		return true;
	}

	private Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("no player named " + name);
		}
		return player;
	}

	private void dispatch(CommandSender sender, String[] words) {
		PluginCommand command = words.length == 0 ? null : plugin.getCommand(words[0].toLowerCase());
		if (command == null) {
			out.println("Unknown command: " + String.join(" ", words));
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		long seed = 0;
		File runFolder = new File("run");
		File jar = null;
		Map<String, String> versions = new HashMap<String, String>();
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--seed")) {
				seed = Long.parseLong(args[++i]);
			} else if (args[i].equals("--dir")) {
				runFolder = new File(args[++i]);
			} else if (args[i].equals("--resource")) {
				String[] idVersion = args[++i].split("=", 2);
				versions.put(idVersion[0], idVersion[1]);
			} else {
				jar = new File(args[i]);
			}
		}
		if (jar == null) {
			System.err.println("Usage: java -jar stand-in-server.jar [--seed N] [--dir FOLDER] [--resource ID=VERSION ...] PLUGIN.jar");
			System.exit(2);
		}
		// The plugin's update checker asks this loopback server, unless the property already points elsewhere.
		ResourceServer resources = new ResourceServer(versions);
		if (System.getProperty("slimechunk.updateurl") == null) {
			System.setProperty("slimechunk.updateurl", resources.getUrl());
		}
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		out.println("Stand-in server, world seed " + seed + ", run folder " + runFolder);
		CraftServer server = new CraftServer(runFolder, seed, out);
		try {
			server.start(jar);
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
			String line;
			while ((line = in.readLine()) != null && server.command(line)) {
			}
			if (line == null) {
				server.stop();
			}
		} finally {
			resources.stop();
		}
	}
}
