/*
 * Runs the compiled plug-in classes inside StandInServer and checks what it prints. The server
 * enables the plug-in, prints every recipe and their count, runs one "sender command" line at a
 * time, then disables the plug-in and prints how many recipes remain.
 */
package me.WelriVex.CraftingIdea;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

public class CraftingIdeaTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    /** Runs the stand-in server with the built plug-in and the given commands; returns what it printed. */
    private String run(String commands) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The temporary folder holds the data folders. The stream autoflushes and uses UTF-8,
        // which is the charset used to decode it below.
        StandInServer.run(new File("target/classes"), plugins.getRoot(), new StringReader(commands), new PrintStream(out, true, "UTF-8"));
        return out.toString("UTF-8");
    }

    @Test
    public void enablingRegistersTheRecipesAndDisablingRemovesOnlyThem() throws Exception {
        String out = run("");
        assertTrue(out, out.contains("1 GRASS <- [DIRT, BONE]\n"));
        assertTrue(out, out.contains("4 SPONGE <- *%*/%*%/*%* {*=STRING, %=SAND}\n"));
        assertTrue(out, out.contains("3 DIAMOND <- [DIAMOND_PICKAXE]\n"));
        // The 52 includes the server's one built-in recipe. After disabling, only one recipe
        // should be left.
        assertTrue(out, out.endsWith("52 recipes registered\n1 recipes left\n"));
    }

    @Test
    public void onlyAnOperatorPlayerGetsTheViews() throws Exception {
        // "op" is an operator player, "alice" is a player without permissions, and "console" is
        // not a player at all.
        String out = run("op opencraftingtable\nop openenchanting\nalice opencraftingtable\nalice openenchanting\n"
                + "console opencraftingtable\nconsole openenchanting\n");
        // Views print only when opened with force. The console's "Usage" lines appear because
        // onCommand returned false for it.
        assertTrue(out, out.endsWith("52 recipes registered\nop's crafting view opened\nop's enchanting view opened\n"
                + "[alice] Not Permission!\n[alice] Not Permission!\n[console] Usage: /opencraftingtable\n"
                + "[console] Usage: /openenchanting\n1 recipes left\n"));
    }
}
