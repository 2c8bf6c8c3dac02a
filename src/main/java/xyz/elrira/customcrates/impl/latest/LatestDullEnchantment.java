package xyz.elrira.customcrates.impl.latest;

import org.bukkit.enchantments.Enchantment;

/**
 * An enchantment with no effect, which only makes an item glow.
 */
public class LatestDullEnchantment extends Enchantment {
}
