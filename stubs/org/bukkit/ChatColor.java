// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    /**
     * Only two of Bukkit's many colors.
     */
    GREEN, AQUA;

    public String toString() {
        return "\u00a7" + "ab".charAt(ordinal());
    }
}
