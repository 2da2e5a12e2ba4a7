/*
 * Keeps a token balance per player in a static UUID-keyed map, loaded from the config's "tokens"
 * section and written back on disable. On enable (for players already online) and on each join,
 * startTokenTimer seeds the balance and schedules a repeating task that adds number_of_tokens
 * every token_interval minutes. The /tokens command reads the same map.
 */
package me.TalroRo.tokens;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class MainTokens extends JavaPlugin implements Listener {

    /**
     * In-memory balances are the live values while the plugin runs; the config is only updated
     * from them in onDisable and for first-time players.
     */
    public static HashMap<UUID, Integer> players = new HashMap<>();
    private static MainTokens instance;

    public void onEnable() {
        instance = this;

        saveDefaultConfig();

        getServer().getPluginManager().registerEvents(this, this);

        // Players already online get their stored balance here, because no join event fires for
        // them.
        for (Player player : Bukkit.getOnlinePlayers()) {
            //Grab player from config
            players.put(player.getUniqueId(), getConfig().getInt("tokens." + player.getUniqueId()));

            //Start their timer
            startTokenTimer(player);
        }
    }

    public void onDisable() {
        for(UUID uuid : players.keySet()) {
            //Save players to config on disable
            getConfig().getConfigurationSection("tokens").set(uuid + "", players.get(uuid));
            // Writes each stored balance under the "tokens" section, keyed by UUID string.
            saveConfig();
        }
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        //Start timer on join
        startTokenTimer(e.getPlayer());
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player) {
            Player player = (Player)sender;

            // Only the "tokens" label produces a reply; any other label is silently accepted
            // because true is still returned.
            if(label.equalsIgnoreCase("tokens")) {
                player.sendMessage(ChatColor.AQUA + "You currently have " + players.get(player.getUniqueId()) + " tokens!");
            }
        } else {
            sender.sendMessage("You must be a player!");
        }

        return true;
    }

    private void startTokenTimer(final Player player) {
        //Check for new and non new players
        if(!getConfig().contains("tokens." + player.getUniqueId().toString())) {
            players.put(player.getUniqueId(), 10);
            // Writing the starting 10 into the config makes contains() true on the next join, so
            // the welcome only shows once.
            getConfig().getConfigurationSection("tokens").set(player.getUniqueId() + "", 10);

            //Welcoming messages to first time joiners :)
            player.sendMessage(ChatColor.GREEN + "Welcome! You have joined for the first time.");
            player.sendMessage(ChatColor.GREEN + "You have been given 10 tokens.");
            player.sendMessage(ChatColor.GREEN + "For every " + getConfig().getInt("token_interval") + " minutes on this server, you will get " + getConfig().getInt("number_of_tokens") + " tokens!");
            player.sendMessage(ChatColor.GREEN + "You can use these tokens to buy things in the shop!");
        } else {
            // putIfAbsent keeps the in-memory balance on a rejoin, since it is newer than the
            // config copy.
            players.putIfAbsent(player.getUniqueId(), getConfig().getInt("tokens." + player.getUniqueId()));
        }

        //Timer to add tokens every "this many" minutes
        new BukkitRunnable() {
            public void run() {
                // Relies on the map entry set just above in this method.
                players.put(player.getUniqueId(), players.get(player.getUniqueId()) + getConfig().getInt("number_of_tokens"));
                player.sendMessage(ChatColor.AQUA + "You were awarded " + getConfig().getInt("number_of_tokens") + " tokens!");
                player.sendMessage(ChatColor.AQUA + "You now have " + players.get(player.getUniqueId()) + " tokens!");

                //Play a sound to alert the player they received tokens
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
            }
        }.runTaskTimer(this, getConfig().getInt("token_interval") * 20 * 60, getConfig().getInt("token_interval") * 20 * 60);
    }

    /**
     * Returns null until onEnable has run.
     */
    public static MainTokens getInstance() {
        return instance;
    }
}
