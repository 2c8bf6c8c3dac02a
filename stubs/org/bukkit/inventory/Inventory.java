package org.bukkit.inventory;

/**
 * Stand-in for Bukkit's Inventory: a row of slots.
 */
public class Inventory {

    private final ItemStack[] contents;

    /**
     * Bukkit's Inventory is an interface and cannot be constructed.
     */
    public Inventory(int size) {
        contents = new ItemStack[size];
    }

    public void setItem(int index, ItemStack item) {
        contents[index] = item;
    }

    public ItemStack[] getContents() {
        return contents;
    }
}
