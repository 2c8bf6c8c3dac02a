package org.bukkit;

import org.bukkit.block.data.type.GlassPane;

/**
 * Stand-in for Bukkit's Material, with both the current and the legacy names that the plug-in uses.
 */
public enum Material {
    /**
     * Bukkit has STONE and DIRT too, and from 1.13 prefixes old names LEGACY_.
     */
    CHEST, DIAMOND, TRIPWIRE_HOOK, REDSTONE_TORCH, REDSTONE_TORCH_ON, STAINED_GLASS_PANE, WHITE_STAINED_GLASS_PANE,
    ORANGE_STAINED_GLASS_PANE, MAGENTA_STAINED_GLASS_PANE, LIGHT_BLUE_STAINED_GLASS_PANE, YELLOW_STAINED_GLASS_PANE,
    LIME_STAINED_GLASS_PANE, PINK_STAINED_GLASS_PANE, GRAY_STAINED_GLASS_PANE, LIGHT_GRAY_STAINED_GLASS_PANE,
    CYAN_STAINED_GLASS_PANE, PURPLE_STAINED_GLASS_PANE, BLUE_STAINED_GLASS_PANE, GREEN_STAINED_GLASS_PANE,
    RED_STAINED_GLASS_PANE, BLACK_STAINED_GLASS_PANE;

    /**
     * The block data class of the material: GlassPane for the current coloured panes.
     */
    public final Class<?> data = name().endsWith("_STAINED_GLASS_PANE") ? GlassPane.class : Object.class;
}
