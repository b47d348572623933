/*
 * Tests the updater's numbered scripts through StandInInstaller. Contexts come from
 * InstallerScriptsTest.context in update mode, with language "en" and launch selection 0. Where a
 * script needs an update descriptor, install4j's UpdateChecker reads it from stubs/updates.xml.
 * Script 18's chosen entry is stored as updateDescriptorEntry, the way StandInInstaller.update
 * chains them. Descriptors that need exact entry values are java.lang.reflect.Proxy objects that
 * answer each method by its name from a map. Wizard navigation is checked by capturing what
 * StandInContext prints for it.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.install4j.api.context.InstallerContext;
import com.install4j.api.update.ApplicationDisplayMode;
import com.install4j.api.update.UpdateChecker;
import com.install4j.api.update.UpdateDescriptor;
import com.install4j.api.update.UpdateDescriptorEntry;
import host.StandInContext;
import host.StandInInstaller;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UpdaterScriptsTest {

    /**
     * A file URI, so the check and the download need no server.
     */
    private static final String UPDATES = new File("stubs/updates.xml").toURI().toString();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearCheckUrl() {
        // Script 16 reads this JVM-wide property, so it is cleared after each test to keep it from
        // leaking into the next.
        System.clearProperty("dxpro.updater.checkUrl");
    }

    private InstallerContext context(ApplicationDisplayMode mode) throws Exception {
        InstallerContext context = InstallerScriptsTest.context(mode, folder.getRoot(), true);
        context.setVariable("sys.languageId", "en");
        // An Integer 0; script 33 launches only for this selection, and selection 1 gives false.
        context.setVariable("updaterLaunchSelection", 0);
        return context;
    }

    /** A context after the check for update and script 18, as the update screens find it. */
    private InstallerContext checked(ApplicationDisplayMode mode) throws Exception {
        InstallerContext context = context(mode);
        // Read the way the updater reads it, in the context's own display mode.
        context.setVariable("updateDescriptor", UpdateChecker.getUpdateDescriptor(UPDATES, mode));
        context.setVariable("updateDescriptorEntry", StandInInstaller.script(18, context));
        return context;
    }

    @Test
    public void updateCheckUrlFromSystemProperty() throws Exception {
        System.setProperty("dxpro.updater.checkUrl", UPDATES);
        InstallerContext context = context(ApplicationDisplayMode.UNATTENDED);
        // Stored because script 17 reads checkUpdateURL rather than taking script 16's result.
        context.setVariable("checkUpdateURL", StandInInstaller.script(16, context));
        assertEquals(new URL(UPDATES), context.getVariable("checkUpdateURL"));
        assertEquals(true, StandInInstaller.script(17, context));
    }

    @Test
    public void updateCheckUrlFallsBackToCompilerVariableAndTreatsEmptyOrMalformedAsNone() throws Exception {
        InstallerContext context = context(ApplicationDisplayMode.UNATTENDED);
        // With no property set, script 16 falls back to the URL held in the compiler variables.
        assertEquals(new URL("http://localhost:8080/thinkforex/updates.xml"), StandInInstaller.script(16, context));
        System.setProperty("dxpro.updater.checkUrl", "");
        // An empty property counts as no URL; it does not fall back to the compiler variable.
        assertNull(StandInInstaller.script(16, context));
        // Text with no protocol is not a valid URL, so script 16 gives null and script 17 gives
        // false.
        System.setProperty("dxpro.updater.checkUrl", "no-protocol/updates.xml");
        context.setVariable("checkUpdateURL", StandInInstaller.script(16, context));
        assertNull(context.getVariable("checkUpdateURL"));
        assertEquals(false, StandInInstaller.script(17, context));
    }

    @Test
    public void chooseTheUpdate() throws Exception {
        InstallerContext context = checked(ApplicationDisplayMode.UNATTENDED);
        // updates.xml offers 1.1 over the installed 1.0.
        assertEquals("1.1", ((UpdateDescriptorEntry)context.getVariable("updateDescriptorEntry")).getNewVersion());
        assertEquals(true, StandInInstaller.script(19, context));
        assertEquals(true, StandInInstaller.script(26, context));
    }

    /** Script 18 on a descriptor whose one entry has the given new version and bounds. */
    private static Object choose(String installed, UpdateDescriptorEntry possible, String newVersion, String min, String max)
            throws Exception {
        // Both proxies read this same map at call time, so the keys added after the entry is built
        // are visible to it as well. Each method name can have only one answer.
        Map<String, Object> answers = new HashMap<String, Object>();
        answers.put("getNewVersion", newVersion);
        answers.put("getUpdatableVersionMin", min);
        answers.put("getUpdatableVersionMax", max);
        UpdateDescriptorEntry entry = answering(UpdateDescriptorEntry.class, answers);
        answers.put("getPossibleUpdateEntry", possible);
        answers.put("getEntries", new UpdateDescriptorEntry[] {entry});
        // The installed version is the context's version, as script 18 compares against it.
        InstallerContext context = new StandInContext(ApplicationDisplayMode.GUI, null, installed, true, new Properties()).context;
        context.setVariable("updateDescriptor", answering(UpdateDescriptor.class, answers));
        return StandInInstaller.script(18, context);
    }

    private static <T> T answering(Class<T> type, final Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answers.get(method.getName())));
    }

    @Test
    public void firstEntryIsTakenOnlyWhenNewerAndWithinItsBounds() throws Exception {
        // 1.1 is newer than 1.0, and neither a blank minimum nor a null maximum holds it back.
        assertNotNull(choose("1.0", null, "1.1", " ", null));
        // 1.10-beta counts as newer than 1.9 (10 against 9 compared as numbers, not as text).
        // Bounds of 1.9 to 1.9 admit 1.9, so both bounds are inclusive.
        assertNotNull(choose("1.9", null, "1.10-beta", "1.9", "1.9"));
        // 1.1.0 counts as equal to 1.1, so it is not an update.
        assertNull(choose("1.1", null, "1.1.0", "", ""));
        // The installed 0.9 is below the minimum of 1.0.
        assertNull(choose("0.9", null, "1.1", "1.0", ""));
        // The installed 1.0.5 is above the maximum of 1.0.
        assertNull(choose("1.0.5", null, "1.1", "", "1.0"));
        // An entry without a new version is never taken.
        assertNull(choose("1.0", null, null, "", ""));
    }

    @Test
    public void possibleUpdateEntryIsPreferred() throws Exception {
        UpdateDescriptorEntry possible = answering(UpdateDescriptorEntry.class, new HashMap<String, Object>());
        // The possible entry wins even though the listed entry (1.0) is older than the installed
        // 2.0.
        assertSame(possible, choose("2.0", possible, "1.0", "", ""));
    }

    @Test
    public void showTheUpdate() throws Exception {
        InstallerContext context = checked(ApplicationDisplayMode.GUI);
        UpdateDescriptorEntry entry = (UpdateDescriptorEntry)context.getVariable("updateDescriptorEntry");
        assertEquals("1.1", StandInInstaller.script(20, context));
        // The verbose size comes from the entry itself, so it is compared with the entry's value
        // rather than a fixed text.
        assertEquals(entry.getFileSizeVerbose(), StandInInstaller.script(21, context));
        context.setVariable("updaterComment", StandInInstaller.script(22, context));
        assertEquals("Faster start-up and fixes.", context.getVariable("updaterComment"));
        context.setVariable("isArchive", StandInInstaller.script(25, context));
        assertEquals(false, context.getVariable("isArchive"));
        // With a comment, a download that is not an archive and a GUI run, scripts 28, 35 and 37
        // all give true; the next test reverses all three conditions at once.
        assertEquals(true, StandInInstaller.script(28, context, null, null));
        assertEquals(true, StandInInstaller.script(35, context, null, null));
        assertEquals(true, StandInInstaller.script(37, context, null, null));
    }

    @Test
    public void emptyCommentArchiveAndConsoleHideWhatTheyGovern() throws Exception {
        InstallerContext context = context(ApplicationDisplayMode.CONSOLE);
        context.setVariable("updaterComment", "");
        context.setVariable("isArchive", true);
        assertEquals(false, StandInInstaller.script(28, context, null, null));
        assertEquals(false, StandInInstaller.script(35, context, null, null));
        assertEquals(false, StandInInstaller.script(37, context, null, null));
    }

    @Test
    public void downloadTheUpdate() throws Exception {
        InstallerContext context = checked(ApplicationDisplayMode.UNATTENDED);
        // The default download location is the user's home directory.
        assertEquals(System.getProperty("user.home"), String.valueOf(StandInInstaller.script(23, context)));
        context.setVariable("updaterDownloadLocation", folder.getRoot().getPath());
        // Compared as URL objects rather than as text.
        assertEquals(new File("stubs/thinkforex_update_1_1.sh").toURI().toURL(), new URL((String)StandInInstaller.script(24, context)));
        // Script 32 joins updaterDownloadLocation with the update's file name.
        assertEquals(new File(folder.getRoot(), "thinkforex_update_1_1.sh").getPath(), StandInInstaller.script(32, context));
    }

    @Test
    public void launchTheDownloadedUpdate() throws Exception {
        InstallerContext context = context(ApplicationDisplayMode.UNATTENDED);
        context.setVariable("isArchive", false);
        // A download that is not an archive, with launch selection 0, is launched.
        assertEquals(true, StandInInstaller.script(33, context));
        // An unattended launch gets the language, quiet mode, a wait of 20 and the installation
        // directory as separate arguments.
        assertArrayEquals(new String[] {"-Dinstall4j.language=en", "-q", "-wait", "20", "-dir", folder.getRoot().getPath()},
                (String[])StandInInstaller.script(34, context));
        // Console and GUI runs get a single String, not an array, which is why
        // StandInInstaller.update checks for String[].
        assertEquals("-c", StandInInstaller.script(34, context(ApplicationDisplayMode.CONSOLE)));
        assertEquals("", StandInInstaller.script(34, context(ApplicationDisplayMode.GUI)));
    }

    @Test
    public void showTheDownloadInsteadOfAnArchiveOrOtherSelection() throws Exception {
        InstallerContext context = context(ApplicationDisplayMode.GUI);
        context.setVariable("isArchive", true);
        assertEquals(false, StandInInstaller.script(33, context));
        context.setVariable("isArchive", false);
        context.setVariable("updaterLaunchSelection", 1);
        assertEquals(false, StandInInstaller.script(33, context));
        context.setVariable("updaterDownloadFile", folder.newFile("thinkforex_update_1_1.sh").getPath());
        // The cast passes one null argument instead of a null varargs array.
        assertNull(StandInInstaller.script(36, context, (Object)null));
    }

    /** What script N makes the wizard do, as the stand-in prints it. */
    private static String wizard(int number, InstallerContext context, Object... more) throws Exception {
        // System.out is restored in finally, so a failing script does not leave the output
        // captured for later tests.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            StandInInstaller.script(number, context, more);
        } finally {
            System.setOut(out);
        }
        // Drops the lines that StandInInstaller.script prints for each result, leaving only the
        // wizard lines.
        return printed.toString().replaceAll("(?m)^  script .*\n", "");
    }

    @Test
    public void updaterScreenNavigation() throws Exception {
        InstallerContext console = context(ApplicationDisplayMode.CONSOLE);
        // In a console run script 27 moves forward with the arguments 1, false, false.
        assertEquals("  wizard: goForward[1, false, false]\n", wizard(27, console, (Object)null));
        assertEquals(false, StandInInstaller.script(29, console));
        assertEquals("  wizard: setNextButtonVisible[false]\n  wizard: setCancelButtonVisible[false]\n", wizard(30, console));
        assertEquals("  wizard: goBackInHistory[1]\n", wizard(31, console));
        // In a GUI run script 31 asks nothing of the wizard.
        assertEquals("", wizard(31, context(ApplicationDisplayMode.GUI)));
    }
}
