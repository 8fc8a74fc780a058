// Stand-in for Bukkit.
package org.bukkit.command;

public class CommandSender {
    private final String word;
    public CommandSender(String word) { this.word = word; }
    /**
     * Reads the permission from the name's plus-separated parts, not from Bukkit's permission
     * system.
     */
    public boolean isPermissionSet(String permission) { return (word + "+").contains("+" + permission + "+"); }
    public void sendMessage(String message) { System.out.println(word + " gets " + message); }
}
