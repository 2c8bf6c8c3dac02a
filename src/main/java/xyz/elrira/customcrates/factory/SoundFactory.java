/*
 * Plays sounds to a single player at the player's own position. Subclasses supply the
 * version-specific parts: mapping a name to a Sound, and the four default sounds.
 */
package xyz.elrira.customcrates.factory;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class SoundFactory {

    private final JavaPlugin plugin;

    public SoundFactory(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * A null from getSound logs a warning that quotes the input, and no sound is played.
     */
    public final void playSound(Player player, String sound) {
        Sound _sound = getSound(sound);

        if (_sound == null) {
            plugin.getLogger().warning("Failed to fetch sound for \"" + sound + "\"");
            return;
        }

        playSound(player, _sound);
    }

    /**
     * Volume and pitch are both fixed at 1.
     */
    public final void playSound(Player player, Sound sound) {
        player.playSound(player.getLocation(), sound, 1, 1);
    }

    public abstract Sound getSound(String sound);

    public abstract Sound getDefaultOpenSound();

    public abstract Sound getDefaultSpinSound();

    public abstract Sound getDefaultWinSound();

    public abstract Sound getDefaultCloseSound();
}
