/*
 * Bukkit's ItemMeta is an interface, not a class.
 */
package org.bukkit.inventory.meta;

/**
 * Stand-in for Bukkit's ItemMeta.
 */
public class ItemMeta {

    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }
}
