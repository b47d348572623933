/*
 * Checks the splash window that the updater's script 15 sets up. After each action event that
 * StandInContext.fire hands to the registered listeners, the test reads the window's text back
 * from the open Swing windows. The splash window is static and shared by every test, so each test
 * first hides whatever an earlier one left showing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenvetro.dxpro.thinkforex.splash.SplashScreenInitializer;
import com.install4j.api.events.EventType;
import com.install4j.api.update.ApplicationDisplayMode;
import com.install4j.runtime.beans.actions.net.DownloadFileAction;
import com.install4j.runtime.beans.actions.update.CheckForUpdateAction;
import host.StandInContext;
import host.StandInInstaller;
import java.awt.Window;
import java.util.Properties;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import org.junit.Before;
import org.junit.Test;

public class SplashScreenTest {

    private final CheckForUpdateAction check = new CheckForUpdateAction();
    private final DownloadFileAction download = new DownloadFileAction();

    @Before
    public void hideSplash() {
        // The hide is only queued on the event thread; the invokeAndWait in splash() runs after
        // it, so it has taken effect before the first check.
        SplashScreenInitializer.hide();
    }

    /** The text of the splash window on screen, or null when none is shown. */
    private static String splash() throws Exception {
        // An empty task queued and waited for, so every earlier show or hide has run before the
        // windows are read.
        SwingUtilities.invokeAndWait(() -> { });
        for (Window window : Window.getWindows()) {
            // Only a showing JWindow counts, because the hidden splash stays among
            // Window.getWindows(). Component 0 is the label that SplashScreenInitializer adds.
            if (window instanceof JWindow && window.isShowing()) {
                return ((JLabel)((JWindow)window).getContentPane().getComponent(0)).getText();
            }
        }
        return null;
    }

    /** Starts the updater's script 15 in the given mode and language. */
    private static StandInContext started(ApplicationDisplayMode mode, String languageId) throws Exception {
        // There is no installation directory and no compiler variables; script 15 needs neither.
        StandInContext host = new StandInContext(mode, null, "1.0", true, new Properties());
        host.context.setVariable("sys.languageId", languageId);
        StandInInstaller.script(15, host.context);
        return host;
    }

    @Test
    public void unattendedSplashFollowsTheCheckAndDownload() throws Exception {
        StandInContext host = started(ApplicationDisplayMode.UNATTENDED, "en");
        assertEquals("Initializing...", splash());
        host.fire(EventType.BEFORE_EXECUTE_ACTION, check);
        assertEquals("Checking for updates...", splash());
        host.fire(EventType.AFTER_EXECUTE_ACTION, check);
        // Once the check has run, the text becomes "Starting..." until a download begins.
        assertEquals("Starting...", splash());
        host.fire(EventType.BEFORE_EXECUTE_ACTION, download);
        assertEquals("Downloading the update...", splash());
        host.fire(EventType.AFTER_EXECUTE_ACTION, download);
        assertEquals("Updating...", splash());
        host.fire(EventType.BEFORE_ROLLBACK_ACTION, check);
        // A rollback event from the check action hides the splash.
        assertNull(splash());
    }

    @Test
    public void languageWithoutItsOwnTextsIsShownInEnglish() throws Exception {
        // zh_CN is expected to get the English texts rather than those of the machine's default
        // locale.
        StandInContext host = started(ApplicationDisplayMode.UNATTENDED, "zh_CN");
        host.fire(EventType.BEFORE_EXECUTE_ACTION, check);
        assertEquals("Checking for updates...", splash());
    }

    @Test
    public void interactiveRunShowsNoSplash() throws Exception {
        StandInContext host = started(ApplicationDisplayMode.GUI, "en");
        host.fire(EventType.BEFORE_EXECUTE_ACTION, check);
        // In a GUI run script 15 shows nothing, even when the check begins.
        assertNull(splash());
    }
}
