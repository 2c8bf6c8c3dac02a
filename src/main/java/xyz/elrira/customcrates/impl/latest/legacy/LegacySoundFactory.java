/*
 * Sound lookup and default sounds for servers that use the older Sound constant names, such as
 * CHEST_OPEN and LEVEL_UP.
 */
package xyz.elrira.customcrates.impl.latest.legacy;

import org.bukkit.Sound;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.elrira.customcrates.factory.SoundFactory;

public class LegacySoundFactory extends SoundFactory {

    public LegacySoundFactory(JavaPlugin plugin) {
        super(plugin);
    }

    /**
     * Same lookup as LatestSoundFactory: an exact constant name maps to its Sound, while a null or
     * unknown name yields null for playSound to log.
     */
    @Override
    public Sound getSound(String sound) {
        if (sound == null) return null;

        try {
            return Sound.valueOf(sound);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    @Override
    public Sound getDefaultOpenSound() {
        return Sound.CHEST_OPEN;
    }

    @Override
    public Sound getDefaultSpinSound() {
        return Sound.NOTE_PLING;
    }

    @Override
    public Sound getDefaultWinSound() {
        return Sound.LEVEL_UP;
    }

    @Override
    public Sound getDefaultCloseSound() {
        return Sound.CHEST_CLOSE;
    }
}
