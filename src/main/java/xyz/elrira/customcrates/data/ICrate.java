/*
 * Read-only contract for one crate: identifier and display text, four sounds, spin type and time,
 * the block material, key item, preview inventory and prize list.
 */
package xyz.elrira.customcrates.data;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public interface ICrate {

    String getIdentifier();

    String getDisplay();

    Sound getOpeningSound();

    Sound getSpinSound();

    Sound getWinSound();

    Sound getClosingSound();

    Spin.SpinType getSpinType();

    long getSpinTime();

    Material getBlock();

    ItemStack getKey();

    Inventory getPreviewInventory();

    List<Prize> getPrizes();
}
