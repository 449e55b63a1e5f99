/* Stand-in for the Bukkit API, which cannot be had here: only the members that the plug-ins and the stand-in server call. */
package org.bukkit.command;

/**
 * A command that a plug-in's plugin.yml declares.
 */
public class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }
}
