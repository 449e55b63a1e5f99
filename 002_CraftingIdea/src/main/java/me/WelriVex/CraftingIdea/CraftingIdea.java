package me.WelriVex.CraftingIdea;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Registers extra crafting recipes when the plugin is enabled and removes them again when it is
 * disabled.
 */
public class CraftingIdea extends JavaPlugin {

	/**
	 * Recipes() reads the config through this static field, so it must be set before that method
	 * runs.
	 */
	public static CraftingIdea plugin;
	/**
	 * This shared logger does not prefix messages with the plugin name, so the enable and disable
	 * lines add "[name]" themselves.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	private final List<Recipe> addedRecipes = new ArrayList<Recipe>();

	@Override
	public void onDisable() {
		{
			PluginDescriptionFile pdfFile = this.getDescription();
			this.logger.info("[" + pdfFile.getName() + "] " + pdfFile.getName() + " v" + pdfFile.getVersion() + " Has Been Disabled! ");
			// Only the recipes added in onEnable and Recipes() are removed; built-in ones stay.
			for (Iterator<Recipe> recipes = this.getServer().recipeIterator(); recipes.hasNext();) {
				if (addedRecipes.contains(recipes.next())) {
					recipes.remove();
				}
			}
		}
		
	}

	@Override
	public void onEnable() {
		{
			PluginDescriptionFile pdfFile = this.getDescription();
			this.logger.info("[" + pdfFile.getName() +"] " + pdfFile.getName() + " v" + pdfFile.getVersion() + " Has Been Enabled!");

			// Defaults must be copied before saveConfig so that missing keys are written to the
			// file on disk.
			getConfig().options().copyDefaults(true);
			saveConfig();
			plugin = this;
			Recipes();
			// static/shaped - (2ice) 2 ice from 8 snowballs around a water bucket
			
			ShapedRecipe twoicewithbucket = new ShapedRecipe(new ItemStack(
					Material.ICE, 2)).shape(new String[] { "***", "*%*", "***" })
					.setIngredient('*', Material.SNOW_BALL)
					.setIngredient('%', Material.WATER_BUCKET);

			
			
			//static/shaped - (2ice) 2 ice from 8 snowballs around a water
			
			ShapedRecipe twoice = new ShapedRecipe(new ItemStack(Material.ICE,
					2)).shape(new String[] { "***", "*%*", "***" })
					.setIngredient('*', Material.SNOW_BALL)
					.setIngredient('%', Material.WATER);

			
			// static/shapless - (1ice) 1 ice from a snow block and a water bucket
			
			ShapelessRecipe oneicewithbucket = new ShapelessRecipe(
					new ItemStack(Material.ICE, 1)).addIngredient(
					Material.SNOW_BLOCK).addIngredient(Material.WATER_BUCKET);

			
			// static/shapless - (1ice) 1 ice from a snow block and a water
			
			ShapelessRecipe oneice = new ShapelessRecipe(new ItemStack(
					Material.ICE, 1)).addIngredient(Material.SNOW_BLOCK)
					.addIngredient(Material.WATER);

			
			//RECIPE -- 1 fire from a flint and steel
			ShapelessRecipe onefire = new ShapelessRecipe(new ItemStack(
					Material.FIRE, 1)).addIngredient(Material.FLINT_AND_STEEL);
			
			//RECIPE 1 water from a bucket
			ShapelessRecipe onewater = new ShapelessRecipe(new ItemStack(
					Material.WATER, 1)).addIngredient(Material.WATER_BUCKET);
			
			//RECIPE 1 mossy cobblestone from a cobblestone and vine block
			ShapelessRecipe onemosstone = new ShapelessRecipe(new ItemStack(
					Material.MOSSY_COBBLESTONE, 1)).addIngredient(
					Material.COBBLESTONE).addIngredient(Material.VINE);
			
			//Recipe - 4 sponge from string and sand
			ShapedRecipe foursponge=new ShapedRecipe(new ItemStack(Material.SPONGE,4)).shape(new String[] {"*%*", "%*%", "*%*"})
					.setIngredient('*', Material.STRING)
					.setIngredient('%', Material.SAND);
			
			//Recipe - 1 baked potato from normal potato item and a fire
			ShapelessRecipe onebpotato = new ShapelessRecipe(
					new ItemStack(Material.BAKED_POTATO, 1)).addIngredient(
					Material.FIRE).addIngredient(Material.POTATO_ITEM);

			
			//RECIPE - 1 cooked fish from raw fish and a fire
			ShapelessRecipe onecfish = new ShapelessRecipe(new ItemStack(
					Material.COOKED_FISH, 1)).addIngredient(Material.FIRE)
					.addIngredient(Material.RAW_FISH);

			
			//RECIPE - 1 cooked chicken from chicken and a fire
			ShapelessRecipe onecchicken = new ShapelessRecipe(new ItemStack(
					Material.COOKED_CHICKEN, 1)).addIngredient(Material.FIRE)
					.addIngredient(Material.RAW_CHICKEN);

			
			//RECIPE - cooked beef from beef and a fire
			ShapelessRecipe onecbeef = new ShapelessRecipe(new ItemStack(
					Material.COOKED_BEEF, 1)).addIngredient(Material.FIRE)
					.addIngredient(Material.RAW_BEEF);

			
			//RECIPE - 1 grilled pork from a piece of raw pork and a fire
			ShapelessRecipe onegpork = new ShapelessRecipe(new ItemStack(
					Material.GRILLED_PORK, 1)).addIngredient(Material.FIRE)
					.addIngredient(Material.PORK);
			
			
			//RECIPE - 1 lava from a bucket of lava
			ShapelessRecipe onelava = new ShapelessRecipe(new ItemStack(
					Material.LAVA, 1)).addIngredient(Material.LAVA_BUCKET);
			
			
			//RECIPE 4 nether brick from any 4 pieces of netherrack
			ShapelessRecipe fournbrick = new ShapelessRecipe(new ItemStack(
					Material.NETHER_BRICK, 4)).addIngredient(
					Material.NETHERRACK).addIngredient(Material.NETHERRACK)
					.addIngredient(Material.NETHERRACK)
					.addIngredient(Material.NETHERRACK);
			
			//RECIPE 2 wood from 4 sticks
			ShapelessRecipe twowood = new ShapelessRecipe(new ItemStack(
					Material.WOOD, 2)).addIngredient(Material.STICK)
					.addIngredient(Material.STICK).addIngredient(Material.STICK)
					.addIngredient(Material.STICK);
			
			
			//RECIPE - 1 wood from 2 sticks
			ShapelessRecipe onewood = new ShapelessRecipe(new ItemStack(
					Material.WOOD, 1)).addIngredient(Material.STICK)
					.addIngredient(Material.STICK);
			
			//RECIPE 1 log from 4 wood
			ShapelessRecipe onelog = new ShapelessRecipe(new ItemStack(
					Material.LOG, 1)).addIngredient(Material.WOOD)
					.addIngredient(Material.WOOD).addIngredient(Material.WOOD)
					.addIngredient(Material.WOOD);
			
			
			//RECIPE 1 MYCEL from a red mushroom, and grass
			ShapelessRecipe onermycel = new ShapelessRecipe(new ItemStack(
					Material.MYCEL, 1)).addIngredient(Material.GRASS)
					.addIngredient(Material.RED_MUSHROOM);
					
			
			
			
			//RECIPE 1 MYCEL from a brown mushroom, and grass
			ShapelessRecipe onebmycel = new ShapelessRecipe(new ItemStack(
					Material.MYCEL, 1)).addIngredient(Material.GRASS)
					.addIngredient(Material.BROWN_MUSHROOM);
			
			//RECIPE - 1 brown mushroom from 1 red mushroom
			ShapelessRecipe onermushroom = new ShapelessRecipe(new ItemStack(
					Material.BROWN_MUSHROOM, 1))
					.addIngredient(Material.RED_MUSHROOM);
			
			//RECIPE - 1 red mushroom from 1 brown mushroom
			ShapelessRecipe onebmushroom = new ShapelessRecipe(
					new ItemStack(Material.RED_MUSHROOM,1)).addIngredient(Material.BROWN_MUSHROOM);
			
			//Code to add the crafting recipes to the server
			getServer().addRecipe(twoicewithbucket);
			// This uses the same 3x3 pattern as the bucket variant, so 8 snowballs surround the
			// centre slot and only the centre item tells the two recipes apart.
			getServer().addRecipe(twoice);
			getServer().addRecipe(oneicewithbucket);
			getServer().addRecipe(oneice);
			getServer().addRecipe(onefire);
			getServer().addRecipe(onewater);
			getServer().addRecipe(onemosstone);
			// The pattern holds 5 string and 4 sand: the corners and centre are '*' and the edge
			// middles are '%'.
			getServer().addRecipe(foursponge);
			getServer().addRecipe(onebpotato);
			getServer().addRecipe(onecfish);
			getServer().addRecipe(onecchicken);
			getServer().addRecipe(onecbeef);
			getServer().addRecipe(onegpork);
			getServer().addRecipe(onelava);
			getServer().addRecipe(fournbrick);
			// Shapeless recipes need exactly their ingredients, so 4 sticks match this recipe and
			// 2 sticks match onewood. Both give 1 wood per 2 sticks.
			getServer().addRecipe(twowood);
			getServer().addRecipe(onewood);
			getServer().addRecipe(onelog);
			getServer().addRecipe(onermycel);
			getServer().addRecipe(onebmycel);
			// These two recipes turn each mushroom into the other, so either can be crafted back
			// and forth without loss.
			getServer().addRecipe(onebmushroom);
			getServer().addRecipe(onermushroom);
			addedRecipes.addAll(Arrays.asList(twoicewithbucket, twoice, oneicewithbucket, oneice, onefire, onewater,
					onemosstone, foursponge, onebpotato, onecfish, onecchicken, onecbeef, onegpork, onelava, fournbrick,
					twowood, onewood, onelog, onermycel, onebmycel, onebmushroom, onermushroom));
			
			
			
			
		}
	}

	// Adds the grass recipe when the config has a "Grass" section
	public void Recipes() {
		// getConfigurationSection gives null when "Grass" is absent or is not a section.
		ConfigurationSection grassSection = plugin.getConfig()
				.getConfigurationSection("Grass");
		// The grass recipe is added only when the section exists. Calling this twice registers it
		// twice.
		if (grassSection != null) {
			getConfig().getInt("GRASS: true");
			// One dirt and one bone in any slots give one grass block.
			ShapelessRecipe onegrass = new ShapelessRecipe(new ItemStack(
					Material.GRASS, 1)).addIngredient(Material.DIRT)
					.addIngredient(Material.BONE);
			getServer().addRecipe(onegrass);
			addedRecipes.add(onegrass);

		}
	}

}
