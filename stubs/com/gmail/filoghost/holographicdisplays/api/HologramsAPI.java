package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in for HolographicDisplays' HologramsAPI: keeps each plug-in's holograms.
 */
public class HologramsAPI {

    private static final Map<Plugin, List<Hologram>> holograms = new HashMap<>();

    /**
     * A copy, so the holograms can be deleted while it is walked.
     */
    public static Collection<Hologram> getHolograms(Plugin plugin) {
        return new ArrayList<>(holograms.getOrDefault(plugin, new ArrayList<>()));
    }

    public static Hologram createHologram(Plugin plugin, Location location) {
        List<Hologram> list = holograms.computeIfAbsent(plugin, key -> new ArrayList<>());
        Hologram hologram = new Hologram(list, location);
        list.add(hologram);
        return hologram;
    }
}
