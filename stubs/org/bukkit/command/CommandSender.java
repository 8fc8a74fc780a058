// Stand-in for Bukkit: a sender is its word, NAME or NAME+PERMISSION+..., whose permissions are set.
package org.bukkit.command;

public class CommandSender {
    private final String word;
    public CommandSender(String word) { this.word = word; }
    public boolean isPermissionSet(String permission) { return (word + "+").contains("+" + permission + "+"); }
    public void sendMessage(String message) { System.out.println(word + " gets " + message); }
}
