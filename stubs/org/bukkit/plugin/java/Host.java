package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the server's part in loading this plug-in: reads plugin.yml, creates the main class
 * with its data folder under plugins/ and enables it. Its log is printed.
 */
public final class Host {

    public static void main(String[] args) throws Exception {
        start(new File("plugins"));
    }

    public static JavaPlugin start(File pluginsFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(Host.class.getClassLoader().getResourceAsStream("plugin.yml"));
        String name = (String) description.get("name");
        // Only name and main are read from plugin.yml.
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.dataFolder = new File(pluginsFolder, name);
        plugin.logger = new Logger(name, null) {
            @Override
            public void log(LogRecord record) {
                // Prints only the raw message, so parameters stay unfilled and exceptions are
                // dropped, unlike the server's log.
                System.out.println("[" + name + "] " + record.getLevel() + ": " + record.getMessage());
            }
        };
        plugin.onEnable();
        return plugin;
    }
}
