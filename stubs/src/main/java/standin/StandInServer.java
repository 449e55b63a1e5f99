/* Stand-in for the host, a Minecraft server, which is not rebuilt here: it loads one plug-in jar as a server does and reads commands from standard input. */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads a plug-in jar (or a folder of classes) with its plugin.yml, enables it, lists the
 * recipes, then runs one command a line, "sender command [args]": the sender "console" is the
 * console, "op" an operator player, any other word a player who is not an operator. At the end of
 * the input it disables the plug-in. A command that onCommand answers with false gets its usage.
 */
public class StandInServer implements Server {
    private final List<Recipe> recipes = new ArrayList<>();
    private final PrintStream out;

    private StandInServer(PrintStream out) {
        this.out = out;
        // A server has built-in recipes of its own; the stand-in starts with one, planks from a log.
        recipes.add(new ShapelessRecipe(new ItemStack(Material.WOOD, 4)).addIngredient(Material.LOG));
    }

    /** Usage: java -jar stubs.jar PLUGIN.jar, with the data folders under plugins/ here. */
    public static void main(String[] args) throws Exception {
        run(new File(args[0]), new File("plugins"), new InputStreamReader(System.in), System.out);
    }

    public static void run(File pluginFile, File pluginsFolder, Reader input, PrintStream out) throws Exception {
        StandInServer server = new StandInServer(out);
        URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()},
                StandInServer.class.getClassLoader());
        PluginDescriptionFile description;
        try (InputStream stream = loader.findResource("plugin.yml").openStream()) {
            description = new PluginDescriptionFile(stream);
        }
        JavaPlugin plugin = loader.loadClass(description.getMain()).asSubclass(JavaPlugin.class)
                .getDeclaredConstructor().newInstance();
        plugin.init(server, description, new File(pluginsFolder, description.getName()), loader);
        plugin.setEnabled(true);
        server.recipeIterator().forEachRemaining(recipe -> out.println(format(recipe)));
        out.println(server.recipes.size() + " recipes registered");

        BufferedReader lines = new BufferedReader(input);
        for (String line; (line = lines.readLine()) != null;) {
            String[] words = line.trim().split("\\s+");
            if (words.length < 2) {
                continue;
            }
            CommandSender sender = words[0].equals("console") ? server.new Console(words[0])
                    : server.new StandInPlayer(words[0], words[0].equals("op"));
            String name = words[1].toLowerCase();
            if (description.getCommands().containsKey(name)) {
                if (!plugin.onCommand(sender, new Command(name), words[1], Arrays.copyOfRange(words, 2, words.length))) {
                    sender.sendMessage("Usage: /" + words[1]);
                }
            } else {
                sender.sendMessage("Unknown command");
            }
        }
        plugin.setEnabled(false);
        out.println(server.recipes.size() + " recipes left");
    }

    /** "amount MATERIAL <- " and then the shape with its ingredients, or the ingredient list. */
    private static String format(Recipe recipe) {
        ItemStack result = recipe.getResult();
        String ingredients = recipe instanceof ShapedRecipe shaped
                ? String.join("/", shaped.getShape()) + " " + shaped.getIngredientMap()
                : ((ShapelessRecipe) recipe).getIngredientList().toString();
        return result.getAmount() + " " + result.getType() + " <- " + ingredients;
    }

    public boolean addRecipe(Recipe recipe) {
        return recipes.add(recipe);
    }

    public Iterator<Recipe> recipeIterator() {
        return recipes.iterator();
    }

    private class Console implements CommandSender {
        final String name;

        Console(String name) {
            this.name = name;
        }

        public void sendMessage(String message) {
            out.println("[" + name + "] " + message);
        }

        public boolean hasPermission(Permission permission) {
            return true;
        }
    }

    /** A player holds every permission when an operator, and none otherwise. */
    private class StandInPlayer extends Console implements Player {
        final boolean operator;

        StandInPlayer(String name, boolean operator) {
            super(name);
            this.operator = operator;
        }

        public boolean hasPermission(Permission permission) {
            return operator;
        }

        /** Without force the view needs a crafting table block, and the stand-in has no blocks. */
        public void openWorkbench(Location location, boolean force) {
            if (force) {
                out.println(name + "'s crafting view opened");
            }
        }

        public void openEnchanting(Location location, boolean force) {
            if (force) {
                out.println(name + "'s enchanting view opened");
            }
        }
    }
}
