/*
 * Adds a fixed set of extra crafting recipes while the plugin runs, and offers two player commands
 * that open a crafting or an enchanting window. onEnable builds 51 recipes, registers each with
 * the server and records the same objects in addedRecipes. onDisable walks the server's recipe
 * iterator and removes the entries found in that list, so the two callbacks share that list and
 * depend on enable having run first. onCommand is separate from the recipes and uses the
 * permission nodes held by Permissions to gate each window.
 */
package me.WelriVex.CraftingIdea;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftingIdea extends JavaPlugin {

    /**
     * Writes to the shared server logger named "Minecraft" rather than the plugin's own logger, so
     * the enable and disable lines build their "[Name]" prefix by hand.
     */
    public final Logger logger = Logger.getLogger("Minecraft");
    public static CraftingIdea plugin;
    /**
     * Filled at the end of onEnable and read in onDisable; a recipe registered without being added
     * here stays on the server after disable.
     */
    private final List<Recipe> addedRecipes = new ArrayList<Recipe>();

    /**
     * Removes only the recipes this plugin added in onEnable, so the server's own recipes and
     * those of other plugins stay.
     */
    public void onDisable(){
        PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info("[" + pdfFile.getName() + "] " + pdfFile.getName() + " v" + pdfFile.getVersion() + " Has Been Disabled! ");
        // Each server recipe is tested against addedRecipes with List.contains, which compares by
        // equals. Matches are dropped through the iterator's own remove so the walk can go on.
        for (Iterator<Recipe> recipes = getServer().recipeIterator(); recipes.hasNext();) {
            if (addedRecipes.contains(recipes.next())) {
                recipes.remove();
            }
        }

    }
    public void onEnable(){
        PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info("[" + pdfFile.getName() + "] " + pdfFile.getName() + " v" + pdfFile.getVersion() + " Has Been Enabled!");

        // copyDefaults(true) merges the defaults bundled with the plugin into the loaded config,
        // and saveConfig writes the result to disk, so a missing or partial config file is filled
        // in on each enable.
        this.getConfig().options().copyDefaults(true);
        saveConfig();

       // DIRT and BONE in any grid slots give 1 GRASS; shapeless recipes ignore position, and each
       // addIngredient call adds one more required item.
       ShapelessRecipe ci1 = new ShapelessRecipe(new ItemStack(Material.GRASS,1)).addIngredient(Material.DIRT).addIngredient(Material.BONE);
       // The rows put eight SNOW_BALL around one WATER_BUCKET in the centre, giving 2 ICE; each
       // character used in shape needs its own setIngredient.
       ShapedRecipe ci2 = new ShapedRecipe(new ItemStack(Material.ICE,2)).shape("***","*%*","***").setIngredient('*',Material.SNOW_BALL).setIngredient('%',Material.WATER_BUCKET);
       // Same ring as ci2 but with WATER in the centre, so two recipes yield the same 2 ICE.
       ShapedRecipe ci3 = new ShapedRecipe(new ItemStack(Material.ICE,2)).shape("***","*%*","***").setIngredient('*',Material.SNOW_BALL).setIngredient('%',Material.WATER);
       // ci4 and ci31 both turn one SNOW_BLOCK into 1 ICE and differ only in WATER versus
       // WATER_BUCKET as the second item.
       ShapelessRecipe ci4 = new ShapelessRecipe(new ItemStack(Material.ICE,1)).addIngredient(Material.SNOW_BLOCK).addIngredient(Material.WATER);
       ShapelessRecipe ci5 = new ShapelessRecipe(new ItemStack(Material.FIRE,1)).addIngredient(Material.FLINT_AND_STEEL);
       ShapelessRecipe ci6 = new ShapelessRecipe(new ItemStack(Material.WATER,1)).addIngredient(Material.WATER_BUCKET);
       ShapelessRecipe ci7 = new ShapelessRecipe(new ItemStack(Material.MOSSY_COBBLESTONE,1)).addIngredient(Material.COBBLESTONE).addIngredient(Material.VINE);
       // The pattern puts STRING at the four corners and the centre (5) and SAND on the four edges
       // (4), for 4 SPONGE.
       ShapedRecipe ci8 = new ShapedRecipe(new ItemStack(Material.SPONGE,4)).shape("*%*","%*%","*%*").setIngredient('*',Material.STRING).setIngredient('%',Material.SAND);
       // ci9 to ci13 share one scheme: FIRE plus a raw food gives one of its cooked form.
       ShapelessRecipe ci9 = new ShapelessRecipe(new ItemStack(Material.BAKED_POTATO,1)).addIngredient(Material.FIRE).addIngredient(Material.POTATO_ITEM);
       ShapelessRecipe ci10 = new ShapelessRecipe(new ItemStack(Material.COOKED_FISH,1)).addIngredient(Material.FIRE).addIngredient(Material.RAW_FISH);
       ShapelessRecipe ci11 = new ShapelessRecipe(new ItemStack(Material.COOKED_CHICKEN,1)).addIngredient(Material.FIRE).addIngredient(Material.RAW_CHICKEN);
       ShapelessRecipe ci12 = new ShapelessRecipe(new ItemStack(Material.COOKED_BEEF,1)).addIngredient(Material.FIRE).addIngredient(Material.RAW_BEEF);
       ShapelessRecipe ci13 = new ShapelessRecipe(new ItemStack(Material.GRILLED_PORK,1)).addIngredient(Material.FIRE).addIngredient(Material.PORK);
       ShapelessRecipe ci14 = new ShapelessRecipe(new ItemStack(Material.LAVA,1)).addIngredient(Material.LAVA_BUCKET);
       // Repeating addIngredient with one material raises the count needed: four NETHERRACK give 4
       // NETHER_BRICK. In ci16 and ci17, four STICK give 2 WOOD and two give 1, both at two sticks
       // per plank.
       ShapelessRecipe ci15 = new ShapelessRecipe(new ItemStack(Material.NETHER_BRICK,4)).addIngredient(Material.NETHERRACK).addIngredient(Material.NETHERRACK).addIngredient(Material.NETHERRACK).addIngredient(Material.NETHERRACK);
       ShapelessRecipe ci16 = new ShapelessRecipe(new ItemStack(Material.WOOD,2)).addIngredient(Material.STICK).addIngredient(Material.STICK).addIngredient(Material.STICK).addIngredient(Material.STICK);
       ShapelessRecipe ci17 = new ShapelessRecipe(new ItemStack(Material.WOOD,1)).addIngredient(Material.STICK).addIngredient(Material.STICK);
       // Four WOOD give 1 LOG; ci23 and ci24 also break a WORKBENCH and a CHEST back into 1 and 2
       // LOG.
       ShapelessRecipe ci18 = new ShapelessRecipe(new ItemStack(Material.LOG,1)).addIngredient(Material.WOOD).addIngredient(Material.WOOD).addIngredient(Material.WOOD).addIngredient(Material.WOOD);
       // ci19 and ci20 take either mushroom colour with GRASS for MYCEL, and ci21 and ci22 swap
       // one colour for the other.
       ShapelessRecipe ci19 = new ShapelessRecipe(new ItemStack(Material.MYCEL,1)).addIngredient(Material.GRASS).addIngredient(Material.RED_MUSHROOM);
       ShapelessRecipe ci20 = new ShapelessRecipe(new ItemStack(Material.MYCEL,1)).addIngredient(Material.GRASS).addIngredient(Material.BROWN_MUSHROOM);
       ShapelessRecipe ci21 = new ShapelessRecipe(new ItemStack(Material.BROWN_MUSHROOM,1)).addIngredient(Material.RED_MUSHROOM);
       ShapelessRecipe ci22 = new ShapelessRecipe(new ItemStack(Material.RED_MUSHROOM,1)).addIngredient(Material.BROWN_MUSHROOM);
       ShapelessRecipe ci23 = new ShapelessRecipe(new ItemStack(Material.LOG,1)).addIngredient(Material.WORKBENCH);
       ShapelessRecipe ci24 = new ShapelessRecipe(new ItemStack(Material.LOG,2)).addIngredient(Material.CHEST);
       ShapelessRecipe ci25 = new ShapelessRecipe(new ItemStack(Material.COBBLESTONE,8)).addIngredient(Material.FURNACE);
       // ci26 to ci30 and ci32 to ci51 break tools down in groups of five, for diamond, iron,
       // gold, stone and wood. Each group yields sword 2, spade 1, pickaxe 3, hoe 2 and axe 3 of
       // the base item; for example, DIAMOND_PICKAXE gives 3 DIAMOND, stone tools give COBBLESTONE
       // and wood tools give WOOD.
       ShapelessRecipe ci26 = new ShapelessRecipe(new ItemStack(Material.DIAMOND,2)).addIngredient(Material.DIAMOND_SWORD);
       ShapelessRecipe ci27 = new ShapelessRecipe(new ItemStack(Material.DIAMOND,1)).addIngredient(Material.DIAMOND_SPADE);
       ShapelessRecipe ci28 = new ShapelessRecipe(new ItemStack(Material.DIAMOND,3)).addIngredient(Material.DIAMOND_PICKAXE);
       ShapelessRecipe ci29 = new ShapelessRecipe(new ItemStack(Material.DIAMOND,2)).addIngredient(Material.DIAMOND_HOE);
       ShapelessRecipe ci30 = new ShapelessRecipe(new ItemStack(Material.DIAMOND,3)).addIngredient(Material.DIAMOND_AXE);
       ShapelessRecipe ci31 = new ShapelessRecipe(new ItemStack(Material.ICE,1)).addIngredient(Material.SNOW_BLOCK).addIngredient(Material.WATER_BUCKET);
       ShapelessRecipe ci32 = new ShapelessRecipe(new ItemStack(Material.IRON_INGOT,2)).addIngredient(Material.IRON_SWORD);
       ShapelessRecipe ci33 = new ShapelessRecipe(new ItemStack(Material.IRON_INGOT,1)).addIngredient(Material.IRON_SPADE);
       ShapelessRecipe ci34 = new ShapelessRecipe(new ItemStack(Material.IRON_INGOT,3)).addIngredient(Material.IRON_PICKAXE);
       ShapelessRecipe ci35 = new ShapelessRecipe(new ItemStack(Material.IRON_INGOT,2)).addIngredient(Material.IRON_HOE);
       ShapelessRecipe ci36 = new ShapelessRecipe(new ItemStack(Material.IRON_INGOT,3)).addIngredient(Material.IRON_AXE);
       ShapelessRecipe ci37 = new ShapelessRecipe(new ItemStack(Material.GOLD_INGOT,2)).addIngredient(Material.GOLD_SWORD);
       ShapelessRecipe ci38 = new ShapelessRecipe(new ItemStack(Material.GOLD_INGOT,1)).addIngredient(Material.GOLD_SPADE);
       ShapelessRecipe ci39 = new ShapelessRecipe(new ItemStack(Material.GOLD_INGOT,3)).addIngredient(Material.GOLD_PICKAXE);
       ShapelessRecipe ci40 = new ShapelessRecipe(new ItemStack(Material.GOLD_INGOT,2)).addIngredient(Material.GOLD_HOE);
       ShapelessRecipe ci41 = new ShapelessRecipe(new ItemStack(Material.GOLD_INGOT,3)).addIngredient(Material.GOLD_AXE);
       ShapelessRecipe ci42 = new ShapelessRecipe(new ItemStack(Material.COBBLESTONE,2)).addIngredient(Material.STONE_SWORD);
       ShapelessRecipe ci43 = new ShapelessRecipe(new ItemStack(Material.COBBLESTONE,1)).addIngredient(Material.STONE_SPADE);
       ShapelessRecipe ci44 = new ShapelessRecipe(new ItemStack(Material.COBBLESTONE,3)).addIngredient(Material.STONE_PICKAXE);
       ShapelessRecipe ci45 = new ShapelessRecipe(new ItemStack(Material.COBBLESTONE,2)).addIngredient(Material.STONE_HOE);
       ShapelessRecipe ci46 = new ShapelessRecipe(new ItemStack(Material.COBBLESTONE,3)).addIngredient(Material.STONE_AXE);
       ShapelessRecipe ci47 = new ShapelessRecipe(new ItemStack(Material.WOOD,2)).addIngredient(Material.WOOD_SWORD);
       ShapelessRecipe ci48 = new ShapelessRecipe(new ItemStack(Material.WOOD,1)).addIngredient(Material.WOOD_SPADE);
       ShapelessRecipe ci49 = new ShapelessRecipe(new ItemStack(Material.WOOD,3)).addIngredient(Material.WOOD_PICKAXE);
       ShapelessRecipe ci50 = new ShapelessRecipe(new ItemStack(Material.WOOD,2)).addIngredient(Material.WOOD_HOE);
       ShapelessRecipe ci51 = new ShapelessRecipe(new ItemStack(Material.WOOD,3)).addIngredient(Material.WOOD_AXE);
       
       // A new recipe needs both an addRecipe call here and an entry in the addAll list below, or
       // onDisable will leave it registered.
       this.getServer().addRecipe(ci1);
       this.getServer().addRecipe(ci2);
       this.getServer().addRecipe(ci3);
       this.getServer().addRecipe(ci4);
       this.getServer().addRecipe(ci5);
       this.getServer().addRecipe(ci6);
       this.getServer().addRecipe(ci7);
       this.getServer().addRecipe(ci8);
       this.getServer().addRecipe(ci9);
       this.getServer().addRecipe(ci10);
       this.getServer().addRecipe(ci11);
       this.getServer().addRecipe(ci12);
       this.getServer().addRecipe(ci13);
       this.getServer().addRecipe(ci14);
       this.getServer().addRecipe(ci15);
       this.getServer().addRecipe(ci16);
       this.getServer().addRecipe(ci17);
       this.getServer().addRecipe(ci18);
       this.getServer().addRecipe(ci19);
       this.getServer().addRecipe(ci20);
       this.getServer().addRecipe(ci21);
       this.getServer().addRecipe(ci22);
       this.getServer().addRecipe(ci23);
       this.getServer().addRecipe(ci24);
       this.getServer().addRecipe(ci25);
       this.getServer().addRecipe(ci26);
       this.getServer().addRecipe(ci27);
       this.getServer().addRecipe(ci28);
       this.getServer().addRecipe(ci29);
       this.getServer().addRecipe(ci30);
       this.getServer().addRecipe(ci31);
       this.getServer().addRecipe(ci32);
       this.getServer().addRecipe(ci33);
       this.getServer().addRecipe(ci34);
       this.getServer().addRecipe(ci35);
       this.getServer().addRecipe(ci36);
       this.getServer().addRecipe(ci37);
       this.getServer().addRecipe(ci38);
       this.getServer().addRecipe(ci39);
       this.getServer().addRecipe(ci40);
       this.getServer().addRecipe(ci41);
       this.getServer().addRecipe(ci42);
       this.getServer().addRecipe(ci43);
       this.getServer().addRecipe(ci44);
       this.getServer().addRecipe(ci45);
       this.getServer().addRecipe(ci46);
       this.getServer().addRecipe(ci47);
       this.getServer().addRecipe(ci48);
       this.getServer().addRecipe(ci49);
       this.getServer().addRecipe(ci50);
       this.getServer().addRecipe(ci51);
       // Runs after all the addRecipe calls and holds the very objects passed to the server, for
       // onDisable to match against.
       addedRecipes.addAll(Arrays.asList(ci1, ci2, ci3, ci4, ci5, ci6, ci7, ci8, ci9, ci10, ci11, ci12, ci13, ci14, ci15, ci16, ci17,
               ci18, ci19, ci20, ci21, ci22, ci23, ci24, ci25, ci26, ci27, ci28, ci29, ci30, ci31, ci32, ci33, ci34, ci35, ci36,
               ci37, ci38, ci39, ci40, ci41, ci42, ci43, ci44, ci45, ci46, ci47, ci48, ci49, ci50, ci51));

    }

    /**
     * Both commands are told apart by the label the player typed. A non-player sender gets false,
     * which Bukkit answers with the command's usage text. Every other case returns true, including
     * a refused permission or a label that matches neither name, such as an alias.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
        if (!(sender instanceof Player)) {
            return false;
        }
        Player player = (Player) sender;
        
        // Open a crafting table if permitted
        if(commandLabel.equalsIgnoreCase("opencraftingtable")){
            // A fresh Permissions is built on each call just to read its node,
            // "craftingidea.opencraftingtable".
            if (sender.hasPermission(new Permissions().opencraftingtable)){
                // With a null location the window is placed at the player. The force flag, given
                // as isEnabled(), is true while the plugin runs, so the window opens even with no
                // workbench block there.
                player.openWorkbench(null, this.isEnabled());
            }else {
                // The method still returns true after this message, so no usage text follows.
                sender.sendMessage("Not Permission!");
            }
        }

        // Open an enchanting table if permitted
        if(commandLabel.equalsIgnoreCase("openenchanting")){
            if (sender.hasPermission(new Permissions().openenchanting)){
                // Uses the same null location and force flag as the workbench branch, so an
                // enchanting window opens without a table block.
                player.openEnchanting(null, this.isEnabled());
            }else{
                sender.sendMessage("Not Permission!");
            }

            }
        return true;
        }


}
