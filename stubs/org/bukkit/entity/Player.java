// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public Player(String word) { super(word); }
    /**
     * Same as isPermissionSet here, whereas Bukkit also grants permissions by their defaults.
     */
    public boolean hasPermission(String permission) { return isPermissionSet(permission); }
}
