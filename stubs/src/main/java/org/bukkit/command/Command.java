// Stand-in for the Bukkit API, written for this plugin: only the members it calls; not the real server.
package org.bukkit.command;

public class Command {
}
