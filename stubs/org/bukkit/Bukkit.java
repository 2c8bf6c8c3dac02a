package org.bukkit;

import java.util.Arrays;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

/**
 * Stand-in for the Bukkit server. Its settings are the system properties bukkit.version and plugins
 * (the other plug-ins enabled, comma separated); it has one world, named world.
 */
public final class Bukkit {

    private static final World WORLD = new World() { };

    public static String getBukkitVersion() {
        return System.getProperty("bukkit.version", "1.16.5-R0.1-SNAPSHOT");
    }

    public static PluginManager getPluginManager() {
        return name -> Arrays.asList(System.getProperty("plugins", "HolographicDisplays").split(",")).contains(name);
    }

    public static World getWorld(String name) {
        return "world".equals(name) ? WORLD : null;
    }

    /**
     * Any size is accepted and the owner ignored; Bukkit requires a multiple of 9.
     */
    public static Inventory createInventory(InventoryHolder owner, int size) {
        return new Inventory(size);
    }
}
