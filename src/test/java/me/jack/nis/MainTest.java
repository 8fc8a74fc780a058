/*
 * Runs the plugin through the console Server and compares its captured standard output with one
 * expected string. After deleting config.yml so the bundled default is used, it sends equipment
 * packets, whitelists 261 and the unknown id 1, and reloads first as a player lacking nis.admin,
 * then as one holding it. A 1.9.4 server then checks named slots.
 */
package me.jack.nis;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
    @Test
    public void hidesItemsAndReloadsWhitelist() throws IOException {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Path config = Paths.get("config.yml");
        Files.deleteIfExists(config);
        Server server = new Server("1.8.8");
        server.run("a 261 0");
        server.run("a 261 2");
        server.run("b+nis.see 261 0");
        Files.write(config, "Whitelist: [261, 1]".getBytes());
        server.run("a /nis reload");
        server.run("a 261 0");
        server.run("c+nis.admin /noitemsshown reload");
        server.run("a 261 0");
        server.plugin.onDisable();
        server = new Server("1.9.4");
        server.run("a 276 OFFHAND");
        server.run("a 276 HEAD");
        System.setOut(console);
        Files.delete(config);
        // The section sign and the character after it are stripped, so colour codes do not affect
        // the match.
        assertEquals("[NoItemsShown is activated!]\na sees AIR\na sees BOW\nb+nis.see sees BOW\na sees AIR\n"
                + "c+nis.admin gets Config reloaded!\nc+nis.admin gets Item ID 1 can't be found!\na sees BOW\n"
                + "c+nis.admin gets [NoItemsShown is deactivated!]\n[NoItemsShown is activated!]\na sees AIR\na sees DIAMOND_SWORD\n", out.toString().replaceAll("\u00a7.", ""));
    }
}
