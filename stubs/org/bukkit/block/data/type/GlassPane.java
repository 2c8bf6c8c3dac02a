package org.bukkit.block.data.type;

/**
 * Stand-in for Bukkit's GlassPane block data.
 */
public interface GlassPane {
}
