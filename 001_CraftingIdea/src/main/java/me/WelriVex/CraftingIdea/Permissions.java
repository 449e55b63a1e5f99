/*
 * Holds the two permission nodes that onCommand checks before opening each window.
 */
package me.WelriVex.CraftingIdea;

import org.bukkit.permissions.Permission;

public class Permissions {
    public Permission opencraftingtable= new Permission( "craftingidea.opencraftingtable");
    public Permission openenchanting= new Permission( "craftingidea.openenchanting");
}
