/*
 * Checks that enabling the plug-in registers its recipes and writes config.yml into the temporary
 * data folder. It also checks that a Grass entry that is not a section leaves out the grass
 * recipe. Each test starts a fresh server with no command lines, so the plug-in is enabled and
 * then disabled at once.
 */
package me.WelriVex.CraftingIdea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

public class CraftingIdeaTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	/** Runs the stand-in server with the built plug-in and no commands; returns what it printed. */
	private String run() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// An empty reader means no command lines, so the server disables the plug-in right after
		// listing the recipes.
		StandInServer.run(new File("target/classes"), plugins.getRoot(), new StringReader(""), new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}

	@Test
	public void enablingRegistersTheRecipesAndWritesTheConfig() throws Exception {
		String out = run();
		assertTrue(out, out.contains("4 SPONGE <- *%*/%*%/*%* {*=STRING, %=SAND}\n"));
		// The server's own WOOD recipe comes first, and the plug-in's GRASS recipe is the first
		// one it adds.
		assertTrue(out, out.startsWith("4 WOOD <- [LOG]\n1 GRASS <- [DIRT, BONE]\n"));
		assertTrue(out, out.endsWith("24 recipes registered\n1 recipes left\n"));
		// The saved file is in block style, as FileConfiguration.save writes it.
		assertEquals("Grass:\n  GRASS: true\n", Files.readString(config().toPath()));
	}

	@Test
	public void aGrassValueThatIsNotASectionGivesNoGrassRecipe() throws Exception {
		// Files.writeString does not create missing parent folders.
		config().getParentFile().mkdirs();
		// Grass is a boolean here, so getConfigurationSection returns null for it.
		Files.writeString(config().toPath(), "Grass: false\n");
		String out = run();
		assertFalse(out, out.contains("GRASS <-"));
		// This is one recipe fewer than the 24 registered with the default config.
		assertTrue(out, out.endsWith("23 recipes registered\n1 recipes left\n"));
	}

	private File config() {
		// The server names the data folder after the plug-in name in plugin.yml.
		return new File(plugins.getRoot(), "CraftingIdea/config.yml");
	}
}
