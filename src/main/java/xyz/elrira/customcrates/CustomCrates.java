/*
 * Enables the plug-in: picks the legacy or latest implementation from the server version, loads
 * config.yml and the chosen language file, builds one Crate per key under crates and places their
 * holograms. The implementation and language are set before the crate loop because each Crate
 * reads sounds, the glow and messages from them. A crate that throws IllegalArgumentException is
 * logged and left out while the rest still load, and getCrates hands out the live list.
 */
package xyz.elrira.customcrates;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.elrira.customcrates.data.Crate;
import xyz.elrira.customcrates.data.FileLanguage;
import xyz.elrira.customcrates.data.ICrate;
import xyz.elrira.customcrates.data.Language;
import xyz.elrira.customcrates.factory.SpinFactory;
import xyz.elrira.customcrates.impl.latest.CustomCratesIMPL;
import xyz.elrira.customcrates.impl.latest.LatestIMPL;
import xyz.elrira.customcrates.impl.latest.legacy.LegacyIMPL;
import xyz.elrira.customcrates.libs.FileHandler;

public class CustomCrates extends JavaPlugin {

    private CustomCratesIMPL implementation;
    private Language language;
    private SpinFactory spinFactory;
    private final List<Crate> crates = new ArrayList<>();

    @Override
    public void onEnable() {
        // A version such as 1.8.8-R0.1-SNAPSHOT; servers before 1.13 get the legacy implementation.
        String[] version = Bukkit.getBukkitVersion().split("[.-]");
        // For 1.12.2-R0.1-SNAPSHOT the parts are 1, 12, 2, R0, 1 and SNAPSHOT, so version[1] is 12
        // and legacy is true; 1.13-R0.1-SNAPSHOT gives 13 and the latest one.
        boolean legacy = version[0].equals("1") && Integer.parseInt(version[1]) < 13;
        implementation = legacy ? new LegacyIMPL(this) : new LatestIMPL(this);
        getLogger().info("Using the " + implementation.getImplementationName() + " implementation");

        YamlConfiguration config = new FileHandler(this, "config.yml", getDataFolder(), "config.yml").getConfig();
        // The language setting must name a LanguageType exactly, since valueOf is case-sensitive.
        language = new FileLanguage(this, Language.LanguageType.valueOf(config.getString("language")));
        spinFactory = new SpinFactory();

        ConfigurationSection section = config.getConfigurationSection("crates");
        for (String identifier : section.getKeys(false)) {
            try {
                crates.add(new Crate(this, identifier, section.getConfigurationSection(identifier)));
            } catch (IllegalArgumentException ex) {
                // The exception's own message comes first, then the generic line naming the crate.
                getLogger().warning(ex.getMessage());
                getLogger().warning(language.failedLoadCrate(identifier));
            }
        }

        // reseatHolograms shifts the locations it is given, so it gets copies.
        Map<ICrate, Location> locations = new LinkedHashMap<>();
        for (Crate crate : crates) {
            locations.put(crate, crate.getLocation().clone());
        }
        implementation.reseatHolograms(locations);
    }

    public CustomCratesIMPL getImplementation() {
        return implementation;
    }

    public Language getLanguage() {
        return language;
    }

    public SpinFactory getSpinFactory() {
        return spinFactory;
    }

    public List<Crate> getCrates() {
        return crates;
    }
}
