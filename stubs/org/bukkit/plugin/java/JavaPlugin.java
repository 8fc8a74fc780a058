// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private FileConfiguration config;
    public Server getServer() { return Bukkit.server; }
    public FileConfiguration getConfig() { return config; }
    public void saveDefaultConfig() { reloadConfig(); }
    public void reloadConfig() {
        // Uses config.yml in the working directory, not the plugin's data folder as Bukkit does.
        Path path = Paths.get("config.yml");
        try {
            if (Files.notExists(path)) Files.copy(getClass().getResourceAsStream("/config.yml"), path);
            config = new Yaml().loadAs(new String(Files.readAllBytes(path)), FileConfiguration.class);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
