/*
 * Runs the plugin through a full cycle against the in-memory stubs, checking the messages expected
 * at each step. The steps are: enable, a player join, the scheduled tasks, the tokens command from
 * a player and from the console, disable, and a second enable.
 */
package me.TalroRo.tokens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.Test;

public class MainTokensTest {

    @Test
    public void tokensAreGivenShownSavedAndLoadedAgain() {
        StringBuilder console = new StringBuilder();
        Player player = new Player();

        MainTokens plugin = new MainTokens();
        plugin.onEnable();
        Bukkit.onlinePlayers.add(player);
        ((MainTokens) Bukkit.listeners.get(0)).onJoin(new PlayerJoinEvent(player));
        BukkitRunnable.tasks.forEach(BukkitRunnable::run);
        plugin.onJoin(new PlayerJoinEvent(player));
        plugin.onCommand(player, null, "tokens", null);
        // A method reference works as a console sender because CommandSender has one method, and
        // unlike Player it adds no newline.
        plugin.onCommand(console::append, null, "tokens", null);
        plugin.onDisable();
        BukkitRunnable.tasks.clear();
        // With the tasks and static player map emptied, the second instance starts from the saved
        // config alone.
        MainTokens.players.clear();

        new MainTokens().onEnable();
        BukkitRunnable.tasks.forEach(BukkitRunnable::run);

        assertEquals("You must be a player!", console.toString());
        String messages = player.messages.toString();
        assertTrue(messages.startsWith("\u00a7aWelcome!"));
        assertTrue(messages.endsWith("\u00a7bYou currently have 15 tokens!\n\u00a7bYou were awarded 5 tokens!\n\u00a7bYou now have 20 tokens!\nLEVEL_UP\n"));
    }
}
