// Bukkit API stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    public static List<Player> onlinePlayers = new ArrayList<>();
    public static List<Listener> listeners = new ArrayList<>();

    public static List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    public Bukkit getPluginManager() {
        return this;
    }

    /**
     * Only records the listener, and the plugin argument is ignored.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }
}
