/*
 * Builds a crate from its config section: enum settings are looked up by exact name, sounds fall
 * back to the implementation's defaults, the key is a glowing item named after the display, and
 * prizes fill a preview inventory in config order. Spin-type is read before block, so a crate with
 * both wrong reports only the spin type. Failures that drop the whole crate surface as
 * IllegalArgumentException for onEnable to catch.
 */
package xyz.elrira.customcrates.data;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import xyz.elrira.customcrates.CustomCrates;
import xyz.elrira.customcrates.factory.SoundFactory;
import xyz.elrira.customcrates.libs.ItemBuilder;

public class Crate implements ICrate {

    private final String identifier;
    private final String display;
    private final Sound openingSound;
    private final Sound spinSound;
    private final Sound winSound;
    private final Sound closingSound;
    private final Spin.SpinType spinType;
    private final long spinTime;
    private final Material block;
    private final Location location;
    private final ItemStack key;
    /**
     * Only the prize lines that parsed, in config order, which is also their preview slot order.
     */
    private final List<Prize> prizes = new ArrayList<>();
    private final Inventory previewInventory;

    /**
     * Reads the crate from its section of config.yml. A crate that can't be loaded throws an
     * IllegalArgumentException whose message is the warning; a prize that can't be read is warned
     * of and skipped.
     */
    public Crate(CustomCrates plugin, String identifier, ConfigurationSection section) {
        Language language = plugin.getLanguage();
        SoundFactory soundFactory = plugin.getImplementation().getSoundFactory();
        this.identifier = identifier;
        display = section.getString("display");
        // A missing spin-type gives null here, which find also reports through spinTypeNotFound.
        spinType = find(Spin.SpinType.class, section.getString("spin-type"), language::spinTypeNotFound);
        block = find(Material.class, section.getString("block"), language::crateBlockNotFound);
        openingSound = sound(plugin, section.getString("opening-sound"), soundFactory.getDefaultOpenSound());
        spinSound = sound(plugin, section.getString("spin-sound"), soundFactory.getDefaultSpinSound());
        winSound = sound(plugin, section.getString("win-sound"), soundFactory.getDefaultWinSound());
        closingSound = sound(plugin, section.getString("closing-sound"), soundFactory.getDefaultCloseSound());
        spinTime = section.getInt("spin-time");
        // Coordinates are whole numbers from the config, and a missing one reads as 0; a world
        // name that matches no world leaves the world null.
        location = new Location(Bukkit.getWorld(section.getString("world")), section.getInt("x"),
                section.getInt("y"), section.getInt("z"));
        // An unknown key material throws IllegalArgumentException from valueOf itself, so onEnable
        // logs valueOf's own message rather than a language one before dropping the crate.
        key = new ItemBuilder(Material.valueOf(section.getString("key"))).name(display)
                .glow(plugin.getImplementation().getGlowEnchantment()).build();
        for (String line : section.getStringList("prizes")) {
            try {
                // DIAMOND 3 splits into DIAMOND and 3, giving three diamonds; a missing amount, a
                // non-number or an unknown material throws and skips only this prize, and words
                // after the amount are ignored.
                String[] parts = line.split(" ");
                prizes.add(new Prize(new ItemBuilder(Material.valueOf(parts[0]), Integer.parseInt(parts[1]),
                        (byte) 0).build()));
            } catch (RuntimeException ex) {
                plugin.getLogger().warning(language.failedLoadPrize(identifier, line));
            }
        }
        // One row more than the full rows the prizes fill: 2 prizes give 9 slots, 9 prizes give
        // 18, and none still give 9.
        previewInventory = Bukkit.createInventory(null, (prizes.size() / 9 + 1) * 9);
        for (int i = 0; i < prizes.size(); i++) {
            previewInventory.setItem(i, prizes.get(i).getItem());
        }
    }

    /**
     * Enum.valueOf throws NullPointerException for a null name and IllegalArgumentException for an
     * unknown one; both become IllegalArgumentException with the language's message and the
     * original as cause.
     */
    private static <T extends Enum<T>> T find(Class<T> type, String name, Function<String, String> notFound) {
        try {
            return Enum.valueOf(type, name);
        } catch (RuntimeException ex) {
            throw new IllegalArgumentException(notFound.apply(name), ex);
        }
    }

    /**
     * An unknown name is warned of and gives the default; no name gives the default silently.
     */
    private static Sound sound(CustomCrates plugin, String name, Sound fallback) {
        // A null from the factory counts as no sound; the warning passes the given name, then the
        // fallback's name.
        Sound sound = plugin.getImplementation().getSoundFactory().getSound(name);
        if (sound == null && name != null) {
            plugin.getLogger().warning(plugin.getLanguage().errorPlayingSound(name, fallback.name()));
        }
        return sound == null ? fallback : sound;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public String getDisplay() {
        return display;
    }

    @Override
    public Sound getOpeningSound() {
        return openingSound;
    }

    @Override
    public Sound getSpinSound() {
        return spinSound;
    }

    @Override
    public Sound getWinSound() {
        return winSound;
    }

    @Override
    public Sound getClosingSound() {
        return closingSound;
    }

    @Override
    public Spin.SpinType getSpinType() {
        return spinType;
    }

    @Override
    public long getSpinTime() {
        return spinTime;
    }

    @Override
    public Material getBlock() {
        return block;
    }

    /**
     * The crate's own location; the holograms are placed from copies of it.
     */
    public Location getLocation() {
        return location;
    }

    @Override
    public ItemStack getKey() {
        return key;
    }

    @Override
    public Inventory getPreviewInventory() {
        return previewInventory;
    }

    @Override
    public List<Prize> getPrizes() {
        // The live list; changing it does not refill the preview inventory, which the constructor
        // filled once.
        return prizes;
    }
}
