package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;

/**
 * Stand-in for Bukkit's Player: prints the sounds that it hears.
 */
public class Player {

    private final Location location;

    public Player(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("Player hears " + sound + " at " + location);
    }
}
