package org.bukkit;

/**
 * Stand-in for Bukkit's ChatColor.
 */
public enum ChatColor {
    /**
     * Bukkit's formatting codes, such as BOLD, are absent.
     */
    BLACK, DARK_BLUE, DARK_GREEN, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED,
    LIGHT_PURPLE, YELLOW, WHITE
}
