/*
 * Shares HologramsAPI's per-plug-in list, so delete only unregisters it there.
 */
package com.gmail.filoghost.holographicdisplays.api;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for HolographicDisplays' Hologram: prints its lines instead of showing them.
 */
public class Hologram {

    private final List<Hologram> holograms;

    Hologram(List<Hologram> holograms, Location location) {
        this.holograms = holograms;
        System.out.println("Hologram at " + location);
    }

    public void appendTextLine(String text) {
        System.out.println("  " + text);
    }

    public void appendItemLine(ItemStack item) {
        System.out.println("  [" + item.getType() + "]");
    }

    public void delete() {
        holograms.remove(this);
    }
}
