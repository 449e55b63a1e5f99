/* Stand-in for the Bukkit API, which cannot be had here: only the members that the plug-ins and the stand-in server call. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * A player on the server. The two open methods show a crafting or enchanting view; when force is
 * false they need a real block at the location, and open nothing without it.
 */
public interface Player extends CommandSender {
    void openWorkbench(Location location, boolean force);

    void openEnchanting(Location location, boolean force);
}
