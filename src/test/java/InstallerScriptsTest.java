/*
 * Tests the installer's numbered scripts, loaded and called through StandInInstaller against a
 * StandInContext whose display mode, installation directory and update flag each test picks. The
 * context helper reads compiler variables from stubs/compiler.properties, and UpdaterScriptsTest
 * builds its contexts with it too. One test starts a separate JVM running StandInInstaller's main
 * and reads what it prints, because an environment variable can only be given to a new process.
 * The other tests call scripts directly and check their results. Where a later script reads a
 * result, the test stores it as a variable first, as the installer does.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.install4j.api.Util;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.update.ApplicationDisplayMode;
import host.StandInContext;
import host.StandInInstaller;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.Scanner;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InstallerScriptsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Every context made here reports version "1.0".
     */
    static InstallerContext context(ApplicationDisplayMode mode, File directory, boolean update) throws Exception {
        Properties compilerVariables = new Properties();
        compilerVariables.load(new FileInputStream("stubs/compiler.properties"));
        return new StandInContext(mode, directory, "1.0", update, compilerVariables).context;
    }

    /** Runs the installer with the given DXPRO_INSTALLER_DATA_URL and returns what it prints. */
    private static String installerWithDataUrl(String url) throws Exception {
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "-Ddxpro.updater.checkUrl=", "host.StandInInstaller");
        builder.environment().put("DXPRO_INSTALLER_DATA_URL", url);
        Process process = builder.redirectErrorStream(true).start();
        // With \A as delimiter next() returns the whole output as one token, and reading it before
        // waitFor keeps the child from blocking on a full pipe.
        String output = new Scanner(process.getInputStream()).useDelimiter("\\A").next();
        // The output is the failure message, so a non-zero exit shows what the child printed.
        assertEquals(output, 0, process.waitFor());
        return output;
    }

    @Test
    public void installerDataUrlComesFromTheEnvironmentWhenNonEmpty() throws Exception {
        assertTrue(installerWithDataUrl("http://localhost/mirror/").contains("script 1: http://localhost/mirror/\n"));
        // An empty variable counts as unset, so script 1 gives the default data URL.
        assertTrue(installerWithDataUrl("").contains("script 1: http://localhost:8080/thinkforex/data/\n"));
    }

    @Test
    public void wizardDecisions() throws Exception {
        File directory = folder.getRoot();
        InstallerContext context = context(ApplicationDisplayMode.GUI, directory, true);
        // With executeLauncherAction "false" in a GUI run, script 14 gives false, as the last
        // assertion checks.
        context.setVariable("showInstallationComponentsScreen", "true");
        context.setVariable("executeLauncherAction", "false");
        assertEquals(true, StandInInstaller.script(5, context));
        assertEquals(directory, StandInInstaller.script(7, context));
        assertEquals(true, StandInInstaller.script(8, context));
        // Script 10 holds only on Windows, so the expected value follows the platform running the
        // test.
        assertEquals(Util.isWindows(), StandInInstaller.script(10, context));
        assertEquals(true, StandInInstaller.script(13, context));
        assertEquals(false, StandInInstaller.script(14, context));
    }

    @Test
    public void launcherActionRunsUnlessSwitchedOffInAnInteractiveRun() throws Exception {
        InstallerContext unattended = context(ApplicationDisplayMode.UNATTENDED, folder.getRoot(), false);
        // Here the variable is a Boolean, not a String; an unattended run launches even when it is
        // false.
        unattended.setVariable("executeLauncherAction", false);
        assertEquals(true, StandInInstaller.script(14, unattended));
        InstallerContext console = context(ApplicationDisplayMode.CONSOLE, folder.getRoot(), false);
        console.setVariable("executeLauncherAction", true);
        assertEquals(true, StandInInstaller.script(14, console));
    }

    @Test
    public void rtdInstallerIsHandedOnWhenItExists() throws Exception {
        // Script 11 is expected to find exactly this rtd/setup.exe under the installation
        // directory.
        File installer = new File(folder.newFolder("rtd"), "setup.exe");
        assertTrue(installer.createNewFile());
        InstallerContext context = context(ApplicationDisplayMode.GUI, folder.getRoot(), false);
        // Script 12 reads rtdInstallerPath rather than taking script 11's result, so the result is
        // stored first, as StandInInstaller.install does.
        context.setVariable("rtdInstallerPath", StandInInstaller.script(11, context));
        assertEquals(installer, context.getVariable("rtdInstallerPath"));
        assertEquals(true, StandInInstaller.script(12, context));
    }

    @Test
    public void missingRtdInstallerGivesNull() throws Exception {
        InstallerContext context = context(ApplicationDisplayMode.GUI, folder.getRoot(), false);
        context.setVariable("rtdInstallerPath", StandInInstaller.script(11, context));
        assertNull(context.getVariable("rtdInstallerPath"));
        assertEquals(false, StandInInstaller.script(12, context));
        // With no compiler variables at all, script 11 gives null.
        InstallerContext withoutName = new StandInContext(ApplicationDisplayMode.GUI, folder.getRoot(), "1.0", false,
                new Properties()).context;
        assertNull(StandInInstaller.script(11, withoutName));
    }
}
