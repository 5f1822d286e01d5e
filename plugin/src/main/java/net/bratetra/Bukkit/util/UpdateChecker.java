/*
 * Checks, once when the checker is built and only if the update check is enabled, whether the
 * resource server names a version other than the running one. The request URL is the
 * slimechunk.updateurl system property, or the default endpoint, with the resource id appended,
 * and the first reply line becomes SCMessages.UpdateVersion. Any difference sets
 * SCVars.UpdateAvailable and logs the update lines, which onPlayerJoin later repeats to joining
 * players with the notify permission.
 */
package net.bratetra.Bukkit.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

import net.bratetra.Bukkit.Messages.ChatColors;
import net.bratetra.Bukkit.Messages.ConsoleColors;
import net.bratetra.Bukkit.SlimeChunk;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

/**
 * Asks the resource server for the newest version at start and tells joining players with the
 * notify permission when it differs from the running one.
 */
public class UpdateChecker implements Listener {
	Plugin plugin;
	public UpdateChecker(Plugin plugin) {
		this.plugin = plugin;
		if (SlimeChunk.SCVars.UpdateCheckerEnabled) {
			CheckUpdate();
		}
	}
	
	void CheckUpdate() {
		Log("&e" + SlimeChunk.SCMessages.StrCheckingforUpdates);
		SlimeChunk.SCMessages.CurrentVersion = plugin.getDescription().getVersion();
		try {
			// The legacy endpoint answers the newest version as plain text; slimechunk.updateurl points elsewhere
			String url = System.getProperty("slimechunk.updateurl", "https://api.spigotmc.org/legacy/update.php?resource=");
			// The id goes straight after the base, so the property must end where the id belongs:
			// a base ending in resource= plus 43925 asks for resource 43925.
			HttpURLConnection connection = (HttpURLConnection) new URL(url + SlimeChunk.SCVars.resourceId).openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			// Only the first reply line counts, trimmed, so a reply of 1.1 and a newline stores
			// 1.1. An empty body makes readLine return null and trim throw, which lands in the
			// general catch below.
			SlimeChunk.SCMessages.UpdateVersion = reader.readLine().trim();
			reader.close();
		} catch (ConnectException | UnknownHostException | SocketTimeoutException e) {
			Log("&c" + SlimeChunk.SCMessages.StrServerNotFound);
			return;
		} catch (Exception e) {
			// An HTTP error status also ends here, as getInputStream throws an IOException for it.
			Log("&c" + SlimeChunk.SCMessages.StrUpdateFailed);
			return;
		}
		// This is a plain string comparison, so any difference counts as an update, including an
		// older remote version.
		if (!SlimeChunk.SCMessages.UpdateVersion.equals(SlimeChunk.SCMessages.CurrentVersion)) {
			SlimeChunk.SCVars.UpdateAvailable = true;
			for (String line : UpdateLines()) {
				Log("&e" + line);
			}
		} else {
			Log("&a" + SlimeChunk.SCMessages.StrNoUpdates);
		}
	}
	
	String[] UpdateLines() {
		return new String[] {
			SlimeChunk.SCMessages.StrUpdateAvailable,
			SlimeChunk.SCMessages.StrUpdateVersion + " " + SlimeChunk.SCMessages.UpdateVersion,
			SlimeChunk.SCMessages.StrRunning + " " + SlimeChunk.SCMessages.CurrentVersion,
			SlimeChunk.SCMessages.StrDownloadLatest + " https://www.spigotmc.org/resources/" + SlimeChunk.SCVars.UrlNamePlugin + "." + SlimeChunk.SCVars.resourceId + "/"
		};
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		if (SlimeChunk.SCVars.UpdateAvailable && event.getPlayer().hasPermission(SlimeChunk.SCVars.PermNotify)) {
			for (String line : UpdateLines()) {
				// ColorFix turns the & codes of the message text into § codes, and the yellow
				// prefix colours any text that sets no colour of its own.
				event.getPlayer().sendMessage(ChatColors.YELLOW + ChatColors.ColorFix(line));
			}
		}
	}
	
	void Log(String text) {
		if (SlimeChunk.SCVars.LogColored) {
			SlimeChunk.SCVars.console.sendMessage(SlimeChunk.SCVars.ColoredPluginNameVersion + ConsoleColors.ColorFix(text));
		} else { System.out.print(ConsoleColors.ColorRemove(SlimeChunk.SCVars.PluginNameVersion + text)); }
	}
}
