package org.bukkit.enchantments;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Bukkit's Enchantment: a registry that takes new enchantments only while acceptingNew
 * is set, which it never is by itself.
 */
public abstract class Enchantment {

    private static final List<Enchantment> registered = new ArrayList<>();
    private static boolean acceptingNew = false;

    public static void registerEnchantment(Enchantment enchantment) {
        if (!acceptingNew) {
            throw new IllegalStateException("No longer accepting new enchantments");
        }
        // Unlike Bukkit, an already registered enchantment is not refused here.
        registered.add(enchantment);
    }

    public static Enchantment[] values() {
        return registered.toArray(new Enchantment[0]);
    }
}
