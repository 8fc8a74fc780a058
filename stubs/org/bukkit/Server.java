// Stand-in for Bukkit and ProtocolLib: a console server. Type PLAYER ITEM_ID SLOT (a 261 0, a 261 OFFHAND)
// or PLAYER /LABEL ARGS (a /nis reload); PLAYER is NAME or NAME+PERMISSION+... (b+nis.see).
package org.bukkit;

import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.*;
import java.io.*;
import java.util.*;
import me.jack.nis.Main;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements ProtocolManager {
    final String version;
    public final JavaPlugin plugin = new Main();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<PacketAdapter> listeners = new ArrayList<>();
    public Server(String version) {
        this.version = version;
        Bukkit.server = this;
        plugin.onEnable();
    }
    public Collection<Player> getOnlinePlayers() { return players.values(); }
    public Server getPluginManager() { return this; }
    /**
     * Ignores both arguments, so Bukkit event handlers the plugin registers never run, unlike in
     * Bukkit.
     */
    public void registerEvents(Object listener, Object plugin) {}
    @Override public void addPacketListener(PacketAdapter listener) { listeners.add(listener); }
    /**
     * Prints to standard output only, instead of sending the message to every player as Bukkit
     * does.
     */
    public void broadcastMessage(String message) { System.out.println(message); }
    public void run(String line) {
        String[] words = line.split(" ");
        Player player = players.computeIfAbsent(words[0], Player::new);
        if (words[1].startsWith("/")) {
            plugin.onCommand(player, null, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            return;
        }
        Material material = Material.getMaterial(Integer.parseInt(words[1]));
        Object slot = words[2].matches("\\d+") ? Integer.valueOf(words[2]) : words[2];
        PacketEvent event = new PacketEvent(new PacketContainer(new Object[] {1, slot, material == null ? null : new ItemStack(material)}, 0), player);
        // Every listener gets the packet, whatever packet types it was built with.
        for (PacketAdapter listener : listeners) listener.onPacketSending(event);
        System.out.println(words[0] + " sees " + event.getPacket().getItemModifier().readSafely(0));
    }
    public static void main(String[] args) {
        Server server = new Server(args[0]);
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::run);
        server.plugin.onDisable();
    }
}
