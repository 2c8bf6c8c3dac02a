/*
 * Implementation for servers with the older material and sound names. All panes share one material
 * and are told apart by a data byte, the torch is REDSTONE_TORCH_ON, sounds come from
 * LegacySoundFactory, and holograms carry only text lines.
 */
package xyz.elrira.customcrates.impl.latest.legacy;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import java.lang.reflect.Field;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.elrira.customcrates.data.ICrate;
import xyz.elrira.customcrates.factory.SoundFactory;
import xyz.elrira.customcrates.impl.latest.CustomCratesIMPL;
import xyz.elrira.customcrates.libs.ItemBuilder;

public class LegacyIMPL extends CustomCratesIMPL {

    private LegacyDullEnchantment enchantment;
    private LegacySoundFactory soundFactory;

    /**
     * Same registration as in LatestIMPL: acceptingNew is forced to true by reflection so that
     * registerEnchantment accepts the glow enchantment. Any failure is printed and construction
     * goes on.
     */
    public LegacyIMPL(JavaPlugin plugin) {
        super(plugin);
        enchantment = new LegacyDullEnchantment();
        try {
            Field acceptNew = Enchantment.class.getDeclaredField("acceptingNew");
            acceptNew.setAccessible(true);
            acceptNew.set(null, true);
            Enchantment.registerEnchantment(enchantment);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        soundFactory = new LegacySoundFactory(plugin);
    }

    @Override
    public Enchantment getGlowEnchantment() {
        return enchantment;
    }

    /**
     * REDSTONE_TORCH_ON belongs to the older Material enum, where LatestIMPL uses REDSTONE_TORCH
     * instead.
     */
    @Override
    public ItemBuilder redstoneTorchOn() {
        return new ItemBuilder(Material.REDSTONE_TORCH_ON);
    }

    @Override
    public SoundFactory getSoundFactory() {
        return soundFactory;
    }

    /**
     * As in LatestIMPL, this clears all of this plugin's holograms and rebuilds one per crate, but
     * only when HolographicDisplays is enabled.
     */
    @Override
    public void reseatHolograms(Map<ICrate, Location> crateLoc) {
        if (Bukkit.getPluginManager().isPluginEnabled("HolographicDisplays")) {
            HologramsAPI.getHolograms(plugin).forEach(Hologram::delete);
            for (Map.Entry<ICrate, Location> entry : crateLoc.entrySet()) {
                ICrate crate = entry.getKey();
                Location location = entry.getValue();
                // The offset is lower because no item line is added. A block at 10, 64, -5 gives a
                // hologram at 10.5, 65.75, -4.5, and the map's Location is changed in place.
                location.add(0.5, 1.75, 0.5);
                Hologram hologram = HologramsAPI.createHologram(plugin, location);
                hologram.appendTextLine(crate.getDisplay());
                hologram.appendTextLine("(Right Click to Open)");
                hologram.appendTextLine("(Left Click to Preview)");
            }
        }
    }

    @Override
    public ItemBuilder colorToGlassPane(ChatColor color) {
        // Always the one STAINED_GLASS_PANE material with an amount of 1, coloured by the data
        // value from glassPaneData.
        return new ItemBuilder(Material.STAINED_GLASS_PANE, 1, glassPaneData(color));
    }

    /**
     * Only the material is compared, so a pane with any data value counts.
     */
    @Override
    public boolean isStainedGlassPane(ItemStack item) {
        return item.getType() == Material.STAINED_GLASS_PANE;
    }

    @Override
    public String getImplementationName() {
        return "Legacy";
    }

    /**
     * Tests the same fourteen colours in the same order as LatestIMPL.colorToGlassPane, so a
     * change to one belongs in the other. Unlisted colours such as DARK_RED return 2, and 12 is
     * never returned.
     */
    private byte glassPaneData(ChatColor color) {
        if (color == ChatColor.WHITE) {
            return 0;
        }
        if (color == ChatColor.GOLD) {
            return 1;
        }
        if (color == ChatColor.BLUE) {
            return 3;
        }
        if (color == ChatColor.YELLOW) {
            return 4;
        }
        if (color == ChatColor.GREEN) {
            return 5;
        }
        if (color == ChatColor.LIGHT_PURPLE) {
            return 6;
        }
        if (color == ChatColor.DARK_GRAY) {
            return 7;
        }
        if (color == ChatColor.GRAY) {
            return 8;
        }
        if (color == ChatColor.AQUA) {
            return 9;
        }
        if (color == ChatColor.DARK_PURPLE) {
            return 10;
        }
        if (color == ChatColor.DARK_BLUE) {
            return 11;
        }
        if (color == ChatColor.DARK_GREEN) {
            return 13;
        }
        if (color == ChatColor.RED) {
            return 14;
        }
        if (color == ChatColor.BLACK) {
            return 15;
        }
        return 2;
    }
}
