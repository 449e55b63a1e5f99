/* Stand-in for the Bukkit API, which cannot be had here: only the members that the plug-ins and the stand-in server call. */
package org.bukkit.command;

import org.bukkit.permissions.Permission;

/**
 * Whoever typed a command: the console or a player.
 */
public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(Permission permission);
}
