// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    public static List<BukkitRunnable> tasks = new ArrayList<>();

    /**
     * Queues only, ignoring delay and period.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        tasks.add(this);
    }
}
