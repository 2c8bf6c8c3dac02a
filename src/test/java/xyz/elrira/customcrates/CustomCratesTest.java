/*
 * Tests the plug-in end to end: each test enables it in a temporary folder with a chosen server
 * version and, optionally, its own config.yml, then checks the loaded objects or the text printed
 * to System.out. Holograms, heard sounds and log warnings all show up in that captured output, so
 * several assertions match exact printed lines and their order. Some tests start the plug-in twice
 * in one folder, so the second start finds config.yml and the language file already copied there.
 */
package xyz.elrira.customcrates;

import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.Host;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import xyz.elrira.customcrates.data.Crate;
import xyz.elrira.customcrates.data.Language;
import xyz.elrira.customcrates.data.Spin;
import xyz.elrira.customcrates.factory.SoundFactory;
import xyz.elrira.customcrates.factory.SpinFactory;
import xyz.elrira.customcrates.impl.latest.CustomCratesIMPL;

import static org.junit.Assert.*;

public class CustomCratesTest {

    private static final String LATEST = "1.13-R0.1-SNAPSHOT";
    private static final String LEGACY = "1.12.2-R0.1-SNAPSHOT";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kept so restore can put the real System.out back.
     */
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void captureOutput() {
        // Everything printed during a test collects in out, which the assertions search.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restore() {
        System.setOut(stdout);
        // Without this, the empty plugins value from noHologramsWithoutHolographicDisplays would
        // leave HolographicDisplays disabled in later tests.
        System.clearProperty("plugins");
    }

    /**
     * Enables the plug-in on the stand-in server, with this config.yml or else the shipped one.
     */
    private CustomCrates start(String version, String config) throws Exception {
        // Sets what Bukkit.getBukkitVersion reports, and so which implementation onEnable picks.
        System.setProperty("bukkit.version", version);
        if (config != null) {
            // newFolder fails if the folder exists, so in one test only the first start may pass a
            // config; written first, it stops FileHandler copying the shipped file.
            File dataFolder = folder.newFolder("CustomCrates");
            Files.write(new File(dataFolder, "config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        return (CustomCrates) Host.start(folder.getRoot());
    }

    @Test
    public void startPicksTheImplementationByVersionAndRegistersTheGlow() throws Exception {
        CustomCrates latest = start(LATEST, null);
        CustomCrates legacy = start(LEGACY, null);
        assertTrue(out.toString().contains("Using the Latest implementation"));
        assertTrue(out.toString().contains("Using the Legacy implementation"));
        // values lists only enchantments that registerEnchantment accepted, so this shows each
        // glow got registered.
        assertTrue(Arrays.asList(Enchantment.values()).contains(latest.getImplementation().getGlowEnchantment()));
        assertTrue(Arrays.asList(Enchantment.values()).contains(legacy.getImplementation().getGlowEnchantment()));
    }

    @Test
    public void languageComesFromTheChosenFileAndAnEditedCopyIsKept() throws Exception {
        Language filipino = start(LATEST, "language: FILIPINO\ncrates: {}\n").getLanguage();
        assertEquals("Binigyan si Juan ng 3 susi ng Basic", filipino.keyGiven("Juan", 3, "Basic"));
        File copy = new File(folder.getRoot(), "CustomCrates/language_fil.yml");
        Files.write(copy.toPath(), "keyGiven: \"%s got %s of %s\"\n".getBytes(StandardCharsets.UTF_8));
        // The second start keeps the FILIPINO config.yml, and because the edited copy exists
        // FileHandler leaves it alone, so the edit is what gets read.
        assertEquals("Juan got 3 of Basic", start(LATEST, null).getLanguage().keyGiven("Juan", 3, "Basic"));
    }

    @Test
    public void theShippedCrateIsLoadedWithItsValues() throws Exception {
        CustomCrates plugin = start(LATEST, null);
        // get(0) is the shipped basic crate, whose first prize is DIAMOND 3.
        Crate crate = plugin.getCrates().get(0);
        assertEquals("basic", crate.getIdentifier());
        assertEquals(Material.CHEST, crate.getBlock());
        assertEquals(Spin.SpinType.ROULETTE, crate.getSpinType());
        assertEquals(100, crate.getSpinTime());
        assertEquals(Sound.BLOCK_CHEST_CLOSE, crate.getClosingSound());
        ItemStack key = crate.getKey();
        assertEquals(Material.TRIPWIRE_HOOK, key.getType());
        assertEquals("Basic Crate", key.getItemMeta().getDisplayName());
        assertTrue(key.getEnchantments().containsKey(plugin.getImplementation().getGlowEnchantment()));
        ItemStack diamonds = crate.getPrizes().get(0).getItem();
        assertEquals(3, diamonds.getAmount());
        assertEquals(Material.DIAMOND, diamonds.getType());
        // assertSame needs slot 0 to hold the very ItemStack of the first prize, not a copy.
        assertSame(diamonds, crate.getPreviewInventory().getContents()[0]);
        assertEquals(2, crate.getPrizes().size());
    }

    @Test
    public void configMistakesAreWarnedAndOnlyWhatTheyBreakIsSkipped() throws Exception {
        // Only good loads: FAST is no SpinType and DIRT is no Material constant here, so spin and
        // block throw; crates load in YAML order, which fixes the warning order.
        Crate crate = start(LATEST, "language: ENGLISH\ncrates:\n"
                + "  good: {key: TRIPWIRE_HOOK, block: CHEST, spin-type: ROULETTE, opening-sound: ENTITY_PLAYER_LEVELUP,"
                + " spin-sound: NOPE, prizes: [DIAMOND 3, STONE 1]}\n"
                + "  spin: {block: CHEST, spin-type: FAST}\n"
                + "  block: {block: DIRT, spin-type: ROULETTE}\n").getCrates().get(0);
        assertEquals(Sound.ENTITY_PLAYER_LEVELUP, crate.getOpeningSound());
        // NOPE falls back to the latest default spin sound.
        assertEquals(Sound.BLOCK_NOTE_BLOCK_PLING, crate.getSpinSound());
        // STONE is no Material constant here either, so STONE 1 is skipped and only DIAMOND 3
        // stays.
        assertEquals(1, crate.getPrizes().size());
        assertTrue(out.toString().contains("WARNING: Sound NOPE not found, BLOCK_NOTE_BLOCK_PLING is used instead\n"
                + "[CustomCrates] WARNING: Crate good: could not load prize STONE 1\n"
                + "[CustomCrates] WARNING: Spin type FAST not found\n"
                + "[CustomCrates] WARNING: Could not load crate spin\n"
                + "[CustomCrates] WARNING: Crate block DIRT not found\n"
                + "[CustomCrates] WARNING: Could not load crate block\n"));
    }

    @Test
    public void hologramsStandAboveCopiesOfTheCrateLocationsAndReplaceEarlierOnes() throws Exception {
        CustomCrates latest = start(LATEST, null);
        start(LEGACY, null);
        // Both stand half a block in on x and z; the latest one is 2.5 above the crate's y of 64,
        // at 66.5, and leads with the key item, the legacy one 1.75 above, at 65.75, with text
        // only.
        assertTrue(out.toString().contains("Hologram at 0.5, 66.5, 0.5\n  [TRIPWIRE_HOOK]\n  Basic Crate\n"
                + "  (Right Click to Open)\n  (Left Click to Preview)\n"));
        assertTrue(out.toString().contains("Hologram at 0.5, 65.75, 0.5\n  Basic Crate\n"
                + "  (Right Click to Open)\n  (Left Click to Preview)\n"));
        Crate crate = latest.getCrates().get(0);
        // Unchanged because the holograms were placed from copies.
        assertEquals("0.0, 64.0, 0.0", crate.getLocation().toString());
        latest.getImplementation().reseatHolograms(Collections.singletonMap(crate, crate.getLocation().clone()));
        // Still one hologram after a second reseat, so the earlier one was replaced.
        assertEquals(1, HologramsAPI.getHolograms(latest).size());
    }

    @Test
    public void noHologramsWithoutHolographicDisplays() throws Exception {
        // An empty value splits into one empty name, so HolographicDisplays counts as not enabled.
        System.setProperty("plugins", "");
        CustomCrates plugin = start(LATEST, null);
        assertTrue(HologramsAPI.getHolograms(plugin).isEmpty());
    }

    @Test
    public void soundsPlayByNameAndAnUnknownNameOnlyWarns() throws Exception {
        SoundFactory sounds = start(LATEST, null).getImplementation().getSoundFactory();
        // Its Location has no world; only the coordinates matter for the printed line.
        Player player = new Player(new Location(null, 1, 2, 3));
        sounds.playSound(player, "BLOCK_CHEST_OPEN");
        sounds.playSound(player, "NOPE");
        // endsWith requires these to be the last two lines; the warning for an unknown name comes
        // from playSound and differs from the one Crate logs.
        assertTrue(out.toString().endsWith("Player hears BLOCK_CHEST_OPEN at 1.0, 2.0, 3.0\n"
                + "[CustomCrates] WARNING: Failed to fetch sound for \"NOPE\"\n"));
    }

    @Test
    public void itemsFollowTheServerLine() throws Exception {
        CustomCratesIMPL latest = start(LATEST, null).getImplementation();
        ItemStack red = latest.colorToGlassPane(ChatColor.RED).build();
        assertEquals(Material.RED_STAINED_GLASS_PANE, red.getType());
        assertEquals(Material.MAGENTA_STAINED_GLASS_PANE, latest.colorToGlassPane(ChatColor.DARK_RED).build().getType());
        assertTrue(latest.isStainedGlassPane(red));
        assertFalse(latest.isStainedGlassPane(latest.redstoneTorchOn().build()));
        assertEquals(Material.REDSTONE_TORCH, latest.redstoneTorchOn().build().getType());

        CustomCratesIMPL legacy = start(LEGACY, null).getImplementation();
        ItemStack legacyRed = legacy.colorToGlassPane(ChatColor.RED).build();
        // Legacy panes share one type and differ by durability, 14 for RED and 2 for DARK_RED.
        assertEquals(Material.STAINED_GLASS_PANE, legacyRed.getType());
        assertEquals(14, legacyRed.getDurability());
        assertEquals(2, legacy.colorToGlassPane(ChatColor.DARK_RED).build().getDurability());
        assertTrue(legacy.isStainedGlassPane(legacyRed));
        // A latest pane is not recognised by the legacy check.
        assertFalse(legacy.isStainedGlassPane(red));
        assertEquals(Material.REDSTONE_TORCH_ON, legacy.redstoneTorchOn().build().getType());
    }

    @Test
    public void aSpinIsReturnedForTheTypeItWasLastInjectedFor() throws Exception {
        SpinFactory spins = start(LATEST, null).getSpinFactory();
        // Nothing is injected at start, so the lookup gives null.
        assertNull(spins.getSpin(Spin.SpinType.ROULETTE));
        Spin first = new Spin();
        Spin second = new Spin();
        spins.injectSpin(Spin.SpinType.ROULETTE, first);
        assertSame(first, spins.getSpin(Spin.SpinType.ROULETTE));
        // A second inject for the same type replaces the first.
        spins.injectSpin(Spin.SpinType.ROULETTE, second);
        assertSame(second, spins.getSpin(Spin.SpinType.ROULETTE));
    }
}
