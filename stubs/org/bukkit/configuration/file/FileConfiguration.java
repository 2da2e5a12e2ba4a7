// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

    public final Map<String, Object> map;

    public FileConfiguration(Map<String, Object> map) {
        this.map = map;
    }

    private Object get(String path) {
        Object value = map;
        for(String key : path.split("\\.")) {
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    public int getInt(String path) {
        return contains(path) ? (Integer) get(path) : 0;
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public FileConfiguration getConfigurationSection(String path) {
        return new FileConfiguration((Map<String, Object>) get(path));
    }

    public void set(String path, Object value) {
        // Stores the whole dotted path as one top-level key, unlike Bukkit, which nests sections.
        map.put(path, value);
    }
}
