/* Stand-in for the Bukkit API, which cannot be had here: only the members that the plug-ins and the stand-in server call. */
package org.bukkit.inventory;

/**
 * A crafting recipe, known by what it gives.
 */
public interface Recipe {
    ItemStack getResult();
}
