// Stand-in for Bukkit.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;

public class Bukkit {
    public static Server server;
    /**
     * Gives just the version passed in, such as 1.8.8, not Bukkit's longer string.
     */
    public static String getVersion() { return server.version; }
    public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
}
