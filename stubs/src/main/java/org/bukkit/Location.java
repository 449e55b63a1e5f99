/* Stand-in for the Bukkit API, which cannot be had here: only the members that the plug-ins and the stand-in server call. */
package org.bukkit;

/**
 * A place in a world. The plug-ins only ever pass null for it.
 */
public class Location {
}
