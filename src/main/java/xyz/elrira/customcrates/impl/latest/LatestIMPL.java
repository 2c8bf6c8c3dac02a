/*
 * Implementation for servers with the newer material and sound names. It uses one stained-pane
 * material per colour and a LatestSoundFactory, and its holograms show the key item above each
 * crate. The constructor registers the glow enchantment that getGlowEnchantment hands out.
 */
package xyz.elrira.customcrates.impl.latest;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import java.lang.reflect.Field;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.data.type.GlassPane;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.elrira.customcrates.data.ICrate;
import xyz.elrira.customcrates.factory.SoundFactory;
import xyz.elrira.customcrates.libs.ItemBuilder;

public class LatestIMPL extends CustomCratesIMPL {

    private LatestDullEnchantment enchantment;
    private LatestSoundFactory soundFactory;

    /**
     * Bukkit's Enchantment.registerEnchantment refuses new entries unless the private static
     * acceptingNew flag is true, so the flag is set by reflection first. A failure is only
     * printed, and the enchantment object is still kept and returned by getGlowEnchantment even if
     * it was never registered.
     */
    public LatestIMPL(JavaPlugin plugin) {
        super(plugin);
        enchantment = new LatestDullEnchantment();
        try {
            Field acceptNew = Enchantment.class.getDeclaredField("acceptingNew");
            acceptNew.setAccessible(true);
            acceptNew.set(null, true);
            Enchantment.registerEnchantment(enchantment);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        soundFactory = new LatestSoundFactory(plugin);
    }

    @Override
    public ItemBuilder redstoneTorchOn() {
        return new ItemBuilder(Material.REDSTONE_TORCH);
    }
    @Override
    public Enchantment getGlowEnchantment() {
        return enchantment;
    }
    @Override
    public SoundFactory getSoundFactory() {
        return soundFactory;
    }

    /**
     * Does nothing unless HolographicDisplays is enabled. Otherwise it deletes every hologram this
     * plugin owns and builds one fresh hologram per crate, so repeated calls don't stack copies.
     */
    @Override
    public void reseatHolograms(Map<ICrate, Location> crateLoc)  {
        if (Bukkit.getPluginManager().isPluginEnabled("HolographicDisplays")) {
            HologramsAPI.getHolograms(plugin).forEach(Hologram::delete);
            for (Map.Entry<ICrate, Location> entry : crateLoc.entrySet()) {
                ICrate crate = entry.getKey();
                Location location = entry.getValue();
                // Location.add changes the map's own Location in place. A crate block at 10, 64,
                // -5 yields a hologram at 10.5, 66.5, -4.5, centred above the block, and that
                // shifted value is what stays in the map.
                location.add(0.5, 2.5, 0.5);
                Hologram hologram = HologramsAPI.createHologram(plugin, location);
                // Lines go top to bottom: the key item, the crate display name, then the open and
                // preview hints.
                hologram.appendItemLine(crate.getKey());
                hologram.appendTextLine(crate.getDisplay());
                hologram.appendTextLine("(Right Click to Open)");
                hologram.appendTextLine("(Left Click to Preview)");
            }
        }
    }

    /**
     * Picks the pane colour closest to the chat colour, for example GOLD gives orange, GREEN gives
     * lime and AQUA gives cyan. Colours not tested here, such as DARK_RED or DARK_AQUA, and
     * formatting codes all fall through to magenta.
     */
    @Override
    public ItemBuilder colorToGlassPane(ChatColor color) {
        if (color == ChatColor.WHITE) {
            return new ItemBuilder(Material.WHITE_STAINED_GLASS_PANE);
        }
        if (color == ChatColor.GOLD) {
            return new ItemBuilder(Material.ORANGE_STAINED_GLASS_PANE);
        }
        if (color == ChatColor.BLUE) {
            return new ItemBuilder(Material.LIGHT_BLUE_STAINED_GLASS_PANE);
        }
        if (color == ChatColor.YELLOW) {
            return new ItemBuilder(Material.YELLOW_STAINED_GLASS_PANE);
        }
        if (color == ChatColor.GREEN) {
            return new ItemBuilder(Material.LIME_STAINED_GLASS_PANE);
        }
        if (color == ChatColor.LIGHT_PURPLE) {
            return new ItemBuilder(Material.PINK_STAINED_GLASS_PANE);
        }
        if (color == ChatColor.DARK_GRAY) {
            return new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE);
        }
        if (color == ChatColor.GRAY) {
            return new ItemBuilder(Material.LIGHT_GRAY_STAINED_GLASS_PANE);
        }
        if (color == ChatColor.AQUA) {
            return new ItemBuilder(Material.CYAN_STAINED_GLASS_PANE);
        }
        if (color == ChatColor.DARK_PURPLE) {
            return new ItemBuilder(Material.PURPLE_STAINED_GLASS_PANE);
        }
        if (color == ChatColor.DARK_BLUE) {
            return new ItemBuilder(Material.BLUE_STAINED_GLASS_PANE);
        }
        if (color == ChatColor.DARK_GREEN) {
            return new ItemBuilder(Material.GREEN_STAINED_GLASS_PANE);
        }
        if (color == ChatColor.RED) {
            return new ItemBuilder(Material.RED_STAINED_GLASS_PANE);
        }
        if (color == ChatColor.BLACK) {
            return new ItemBuilder(Material.BLACK_STAINED_GLASS_PANE);
        }
        return new ItemBuilder(Material.MAGENTA_STAINED_GLASS_PANE);
    }

    /**
     * True only when the material's data class is exactly GlassPane.
     */
    @Override
    public boolean isStainedGlassPane(ItemStack item) {
        return item.getType().data.equals(GlassPane.class);
    }

    @Override
    public String getImplementationName() {
        return "Latest";
    }
}
