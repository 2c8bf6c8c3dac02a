/*
 * Holds one prize's ItemStack, the same instance a crate shows in its preview.
 */
package xyz.elrira.customcrates.data;

import org.bukkit.inventory.ItemStack;

public class Prize {

    private final ItemStack item;

    public Prize(ItemStack item) {
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }
}
