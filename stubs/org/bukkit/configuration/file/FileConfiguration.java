// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends HashMap<String, Object> {
    /**
     * Casts the stored list as it is, unlike Bukkit, which converts entries and skips those that
     * aren't integers.
     */
    public List<Integer> getIntegerList(String path) { return (List<Integer>) getOrDefault(path, new ArrayList<>()); }
}
