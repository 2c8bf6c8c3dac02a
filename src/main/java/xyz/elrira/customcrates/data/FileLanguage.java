/*
 * Serves every message the plug-in sends or logs, each read from the file of one LanguageType.
 * Every method hands message a fixed key and its own parameters, and message formats the text
 * stored under that key with them. So only the texts differ per language, while the keys and
 * argument order are set here.
 */
package xyz.elrira.customcrates.data;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The messages of one LanguageType, read from its file in the data folder, where each is a format
 * string that takes the arguments in their declared order.
 */
public class FileLanguage extends Language {

    public FileLanguage(JavaPlugin plugin, LanguageType type) {
        // The resource name doubles as the file name in the data folder, so the copy sits beside
        // config.yml; for FILIPINO the test reads language_fil.yml.
        super(plugin, type.getResource(), plugin.getDataFolder(), type.getResource());
    }

    private String message(String key, Object... args) {
        // Arguments fill %s placeholders in order, or by index as in %2$s; unused arguments are
        // ignored, and a text asking for more than are given makes String.format throw
        // MissingFormatArgumentException.
        return String.format(getConfig().getString(key), args);
    }

    @Override
    public String errorPlayingSound(String input, String output) {
        // input is the unknown name and output the sound used instead, as in Sound NOPE not found,
        // BLOCK_NOTE_BLOCK_PLING is used instead.
        return message("errorPlayingSound", input, output);
    }

    @Override
    public String errorFileSaving() {
        return message("errorFileSaving");
    }

    @Override
    public String noKey(String crate) {
        return message("noKey", crate);
    }

    @Override
    public String crateBroken() {
        return message("crateBroken");
    }

    @Override
    public String updateAvailable() {
        return message("updateAvailable");
    }

    @Override
    public String updateDownloaded() {
        return message("updateDownloaded");
    }

    @Override
    public String spinTypeNotFound(String input) {
        return message("spinTypeNotFound", input);
    }

    @Override
    public String crateBlockNotFound(String input) {
        return message("crateBlockNotFound", input);
    }

    @Override
    public String failedLoadPrize(String crate, String input) {
        // The crate comes first, then the prize line, giving Crate good: could not load prize
        // STONE 1.
        return message("failedLoadPrize", crate, input);
    }

    @Override
    public String failedLoadCrate(String crate) {
        return message("failedLoadCrate", crate);
    }

    @Override
    public String noPlayer() {
        return message("noPlayer");
    }

    @Override
    public String noPermission() {
        return message("noPermission");
    }

    @Override
    public String reloading() {
        return message("reloading");
    }

    @Override
    public String reloaded() {
        return message("reloaded");
    }

    @Override
    public String noAvailableCrates() {
        return message("noAvailableCrates");
    }

    @Override
    public String availableCratesHeader() {
        return message("availableCratesHeader");
    }

    @Override
    public String noTargetBlock() {
        return message("noTargetBlock");
    }

    @Override
    public String targetNotCrate() {
        return message("targetNotCrate");
    }

    @Override
    public String targetBroken() {
        return message("targetBroken");
    }

    @Override
    public String invalidCrateInput() {
        return message("invalidCrateInput");
    }

    @Override
    public String incorrectTargetBlock(String crate) {
        return message("incorrectTargetBlock", crate);
    }

    @Override
    public String locationAlreadySet() {
        return message("locationAlreadySet");
    }

    @Override
    public String targetBlockSet() {
        return message("targetBlockSet");
    }

    @Override
    public String previewing(String crate) {
        return message("previewing", crate);
    }

    @Override
    public String opening(String crate) {
        return message("opening", crate);
    }

    @Override
    public String invalidInteger() {
        return message("invalidInteger");
    }

    @Override
    public String keyReceived(int amount, String crate) {
        return message("keyReceived", amount, crate);
    }

    @Override
    public String keyGiven(String player, int amount, String crate) {
        // With the text %s got %s of %s, keyGiven("Juan", 3, "Basic") gives Juan got 3 of Basic;
        // %s formats the int like any other argument.
        return message("keyGiven", player, amount, crate);
    }

    @Override
    public String keyGivenAll(int amount, String crate, int players) {
        return message("keyGivenAll", amount, crate, players);
    }

    @Override
    public String playerNotFound() {
        return message("playerNotFound");
    }
}
