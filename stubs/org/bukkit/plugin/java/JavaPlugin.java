package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for Bukkit's JavaPlugin; Host sets its data folder and logger.
 */
public abstract class JavaPlugin implements Plugin {

    /**
     * Both are null during construction, whereas Bukkit sets them before subclass constructors
     * run.
     */
    File dataFolder;
    Logger logger;

    public File getDataFolder() {
        return dataFolder;
    }

    public Logger getLogger() {
        return logger;
    }

    public InputStream getResource(String filename) {
        return getClass().getClassLoader().getResourceAsStream(filename);
    }

    public void onEnable() {
    }
}
