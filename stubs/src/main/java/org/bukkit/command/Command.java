// Stand-in for the Bukkit API: a command typed at the server.
package org.bukkit.command;

/**
 * Holds only the name; Bukkit's Command also carries description, usage and aliases.
 */
public record Command(String getName) {
}
