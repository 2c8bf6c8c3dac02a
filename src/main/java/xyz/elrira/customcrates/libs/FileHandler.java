/*
 * Gives a YAML file's configuration, loaded from disk once in the constructor.
 */
package xyz.elrira.customcrates.libs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A YAML file in the destination folder, copied from the bundled resource only when it is not
 * there yet, so edits to the copy are kept.
 */
public class FileHandler {

    private final YamlConfiguration config;

    public FileHandler(JavaPlugin plugin, String resource, File destinationFolder, String fileName) {
        File file = new File(destinationFolder, fileName);
        if (!file.exists()) {
            // Creates the folder and any missing parents before the copy, which needs them.
            destinationFolder.mkdirs();
            try (InputStream in = plugin.getResource(resource)) {
                Files.copy(in, file.toPath());
            } catch (IOException ex) {
                // A failed copy is only printed, so the constructor still goes on to load the
                // file.
                ex.printStackTrace();
            }
        }
        config = YamlConfiguration.loadConfiguration(file);
    }

    public YamlConfiguration getConfig() {
        return config;
    }
}
