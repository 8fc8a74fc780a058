// Stand-in for Bukkit.
package org.bukkit;

public enum Material {
    AIR, BOW, DIAMOND_SWORD;
    /**
     * Knows only ids 0, 261 and 276, so an id such as 1 gives null here but a material in Bukkit.
     */
    public static Material getMaterial(int id) { return id == 0 ? AIR : id == 261 ? BOW : id == 276 ? DIAMOND_SWORD : null; }
}
