/*
 * Builds an ItemStack through chained calls that all change one item, and build returns that same
 * instance, so calls made after build still alter it.
 */
package xyz.elrira.customcrates.libs;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private final ItemStack item;

    public ItemBuilder(Material material) {
        // One item with data value 0.
        this(material, 1, (byte) 0);
    }

    /**
     * The data value picks the variant on legacy servers, such as a pane's colour.
     */
    public ItemBuilder(Material material, int amount, byte data) {
        item = new ItemStack(material, amount, data);
    }

    public ItemBuilder name(String name) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return this;
    }

    public ItemBuilder glow(Enchantment enchantment) {
        // Unsafe, so level 1 is applied without checking that the enchantment fits the item.
        item.addUnsafeEnchantment(enchantment, 1);
        return this;
    }

    public ItemStack build() {
        return item;
    }
}
