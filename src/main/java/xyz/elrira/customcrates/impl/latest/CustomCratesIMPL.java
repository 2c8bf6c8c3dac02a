/*
 * Abstract base for behaviour that differs between the Latest and Legacy implementations. This
 * covers sounds, the glow enchantment, the redstone torch and coloured pane items, pane checks,
 * crate holograms and a name for the implementation.
 */
package xyz.elrira.customcrates.impl.latest;

import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.elrira.customcrates.data.ICrate;
import xyz.elrira.customcrates.factory.SoundFactory;
import xyz.elrira.customcrates.libs.ItemBuilder;

public abstract class CustomCratesIMPL {

    /**
     * Kept for subclasses, which use it as hologram owner and to build their sound factory.
     */
    protected final JavaPlugin plugin;

    public CustomCratesIMPL(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public abstract SoundFactory getSoundFactory();

    public abstract ItemBuilder redstoneTorchOn();

    public abstract Enchantment getGlowEnchantment();

    public abstract ItemBuilder colorToGlassPane(ChatColor color);

    public abstract void reseatHolograms(Map<ICrate, Location> crateLoc);

    public abstract boolean isStainedGlassPane(ItemStack item);

    public abstract String getImplementationName();
}
