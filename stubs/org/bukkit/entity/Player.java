// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    public final StringBuilder messages = new StringBuilder();
    private final UUID uniqueId = UUID.randomUUID();

    public UUID getUniqueId() {
        return uniqueId;
    }

    public void sendMessage(String message) {
        messages.append(message).append("\n");
    }

    public Location getLocation() {
        return new Location();
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        // Logs the sound name as a message, where real Bukkit plays a sound.
        sendMessage(sound.name());
    }
}
