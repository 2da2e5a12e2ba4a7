// Bukkit API stand-in: the server keeps config.yml in memory.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

    /**
     * Shared by every instance, so a fresh plugin reloads what the last one saved.
     */
    private static String savedConfig;
    private FileConfiguration config;

    public void saveDefaultConfig() {
        if(savedConfig == null) {
            savedConfig = new Yaml().dump(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
        }
    }

    public FileConfiguration getConfig() {
        if(config == null) {
            config = new FileConfiguration(new Yaml().load(savedConfig));
        }
        return config;
    }

    public void saveConfig() {
        savedConfig = new Yaml().dump(getConfig().map);
    }

    public Bukkit getServer() {
        return new Bukkit();
    }
}
