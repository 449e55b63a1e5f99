/* Stand-in for the Bukkit API, which cannot be had here: only the members that the plug-ins and the stand-in server call. */
package org.bukkit.permissions;

/**
 * A permission node, known by its name.
 */
public class Permission {
    private final String name;

    public Permission(String name) {
        this.name = name;
    }
}
