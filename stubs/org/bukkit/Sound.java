package org.bukkit;

/**
 * Stand-in for Bukkit's Sound, with both the current and the legacy names that the plug-in uses.
 */
public enum Sound {
    BLOCK_CHEST_OPEN, BLOCK_NOTE_BLOCK_PLING, ENTITY_PLAYER_LEVELUP, BLOCK_CHEST_CLOSE, CHEST_OPEN, NOTE_PLING,
    LEVEL_UP, CHEST_CLOSE
}
