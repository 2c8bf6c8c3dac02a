/*
 * Collects a slot, refresh time, item and click handler through chained setters, and build() turns
 * them into an anonymous Button subclass. Unset slot and refresh time stay -1 and the item stays
 * null. The built button looks up this builder's handler at click time, so a later onClick call
 * also changes buttons already built.
 */
package xyz.elrira.customcrates.gui.internal;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;

import xyz.elrira.customcrates.CustomCrates;
import xyz.elrira.customcrates.gui.internal.button.Button;
import xyz.elrira.customcrates.libs.BiCallback;
import xyz.elrira.customcrates.libs.ItemBuilder;

public final class ButtonBuilder {

    private final CustomCrates plugin;

    /**
     * Each call returns a new builder, so no state is shared between callers.
     */
    public static ButtonBuilder instance(CustomCrates plugin) {
        return new ButtonBuilder(plugin);
    }

    private int slot = -1;
    private long refreshTime = -1;

    private ItemBuilder builder;

    private BiCallback<Player, ClickType> onClick;

    public ButtonBuilder(CustomCrates plugin) {
        this.plugin = plugin;
    }

    public ButtonBuilder slot(int slot) {
        this.slot = slot;
        return this;
    }

    public ButtonBuilder refreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
        return this;
    }

    public ButtonBuilder item(ItemBuilder builder) {
        this.builder = builder;
        return this;
    }

    public ButtonBuilder onClick(BiCallback<Player, ClickType> onClick) {
        this.onClick = onClick;
        return this;
    }

    public Button build() {
        return new Button(plugin, builder, refreshTime, slot) {
            @Override
            public void onClick(Player player, ClickType clickType) {
                // With no handler set, a click does nothing rather than failing.
                if (ButtonBuilder.this.onClick != null) {
                    ButtonBuilder.this.onClick.run(player, clickType);
                }
            }
        };
    }
}
