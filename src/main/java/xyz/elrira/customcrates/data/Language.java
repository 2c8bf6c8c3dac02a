/*
 * Base for message catalogues loaded through FileHandler. Each abstract method returns the text
 * shown for one event, and the subclass works the method's arguments into that string, such as a
 * crate name, player name, amount or raw input. LanguageType names the bundled YAML resource for
 * each supported language.
 */
package xyz.elrira.customcrates.data;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

import xyz.elrira.customcrates.libs.FileHandler;

public abstract class Language extends FileHandler {

    /**
     * Each constant pairs a language with the file name of its YAML resource, which getResource
     * returns.
     */
    public enum LanguageType {
        ENGLISH("language_en.yml"),
        FILIPINO("language_fil.yml");

        private final String resource;

        LanguageType(String resource) {
            this.resource = resource;
        }

        public String getResource() {
            return resource;
        }
    }

    /**
     * All four arguments are passed unchanged to FileHandler.
     */
    public Language(JavaPlugin plugin, String resource, File destinationFolder, String fileName) {
        super(plugin, resource, destinationFolder, fileName);
    }

    public abstract String errorPlayingSound(String input, String output);

    public abstract String errorFileSaving();

    public abstract String noKey(String crate);

    public abstract String crateBroken();

    public abstract String updateAvailable();

    public abstract String updateDownloaded();

    public abstract String spinTypeNotFound(String input);

    public abstract String crateBlockNotFound(String input);

    public abstract String failedLoadPrize(String crate, String input);

    public abstract String failedLoadCrate(String crate);

    public abstract String noPlayer();

    public abstract String noPermission();

    public abstract String reloading();

    public abstract String reloaded();

    public abstract String noAvailableCrates();

    public abstract String availableCratesHeader();

    public abstract String noTargetBlock();

    public abstract String targetNotCrate();

    public abstract String targetBroken();

    public abstract String invalidCrateInput();

    public abstract String incorrectTargetBlock(String crate);

    public abstract String locationAlreadySet();

    public abstract String targetBlockSet();

    public abstract String previewing(String crate);

    public abstract String opening(String crate);

    public abstract String invalidInteger();

    /**
     * keyReceived, keyGiven and keyGivenAll each take the key amount and the crate, and
     * keyGivenAll also takes a count of players.
     */
    public abstract String keyReceived(int amount, String crate);

    public abstract String keyGiven(String player, int amount, String crate);

    public abstract String keyGivenAll(int amount, String crate, int players);

    public abstract String playerNotFound();
}
