/* Stand-in for the Bukkit API, which cannot be had here: only the members that the plug-ins and the stand-in server call. */
package org.bukkit;

import java.util.Iterator;

import org.bukkit.inventory.Recipe;

/**
 * The server that a plug-in runs in, as far as the plug-ins use it: its crafting recipes.
 */
public interface Server {
    boolean addRecipe(Recipe recipe);

    Iterator<Recipe> recipeIterator();
}
