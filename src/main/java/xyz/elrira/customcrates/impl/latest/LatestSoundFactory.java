/*
 * Sound lookup and default sounds for servers that use the newer Sound constant names.
 */
package xyz.elrira.customcrates.impl.latest;

import org.bukkit.Sound;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.elrira.customcrates.factory.SoundFactory;

public class LatestSoundFactory extends SoundFactory {

    public LatestSoundFactory(JavaPlugin plugin) {
        super(plugin);
    }

    /**
     * Matches the exact, case-sensitive enum constant name, for example BLOCK_CHEST_OPEN. A null
     * name, or one with no matching constant, returns null instead of throwing, and
     * SoundFactory.playSound logs that as a warning.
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
        return Sound.BLOCK_CHEST_OPEN;
    }

    @Override
    public Sound getDefaultSpinSound() {
        return Sound.BLOCK_NOTE_BLOCK_PLING;
    }

    @Override
    public Sound getDefaultWinSound() {
        return Sound.ENTITY_PLAYER_LEVELUP;
    }

    @Override
    public Sound getDefaultCloseSound() {
        return Sound.BLOCK_CHEST_CLOSE;
    }
}
