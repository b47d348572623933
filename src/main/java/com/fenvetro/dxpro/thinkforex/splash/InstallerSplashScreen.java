/*
 * Shows a localized splash screen while an unattended installer checks for and downloads an
 * update, changing the message as those actions start and finish. start shows an initializing
 * message, then registers a listener that matches action events by their text description and
 * picks the next message. A rollback hides the splash. The language id is read once and captured
 * by the listener.
 */
package com.fenvetro.dxpro.thinkforex.splash;

import com.install4j.api.context.InstallerContext;
import com.install4j.api.events.EventType;
import com.install4j.api.events.InstallerEvent;
import com.install4j.api.events.InstallerEventListener;

public class InstallerSplashScreen {

    /**
     * Substrings searched for in each event's text to tell which action it concerns.
     */
    private static final String CHECK_FOR_UPDATE_ACTION = "CheckForUpdateAction";
    private static final String DOWNLOAD_FILE_ACTION = "DownloadFileAction";

    private InstallerSplashScreen() {
    }

    /**
     * In attended mode this returns before any splash or listener exists; events fired before
     * registration are never seen.
     */
    public static void start(InstallerContext context) {
        if (!context.isUnattended()) {
            return; //Only displays in unattended mode.
        }

        // toString throws NullPointerException if this variable is unset.
        final String languageId =  context.getVariable("sys.languageId").toString();
        SplashScreenInitializer.show(SplashScreenMessage.INITIALIZING, languageId);

        InstallerEventListener listener = new InstallerEventListener() {
            public void installerEvent(InstallerEvent event) {
                // Matching is by substring of this text, so a description containing both names
                // counts as the update check.
                String eventDescription = event.toString();

                if (event.getType().equals(EventType.BEFORE_ROLLBACK_ACTION)) { //Run when actions are rolled back
                    SplashScreenInitializer.hide();
                } else if (event.getType().equals(EventType.BEFORE_EXECUTE_ACTION)) {
                    if (eventDescription.contains(CHECK_FOR_UPDATE_ACTION)) {
                        SplashScreenInitializer.show(SplashScreenMessage.CHECK_FOR_UPDATE, languageId);
                    } else if (eventDescription.contains(DOWNLOAD_FILE_ACTION)) {
                        SplashScreenInitializer.show(SplashScreenMessage.DOWNLOADING_UPDATE, languageId);
                    }
                } else if (event.getType().equals(EventType.AFTER_EXECUTE_ACTION)) {
                    if (eventDescription.contains(CHECK_FOR_UPDATE_ACTION)) {
                        SplashScreenInitializer.show(SplashScreenMessage.STARTING, languageId);
                    } else if (eventDescription.contains(DOWNLOAD_FILE_ACTION)) {
                        SplashScreenInitializer.show(SplashScreenMessage.UPDATING, languageId);
                    }
                }
            }
        };
        context.addInstallerEventListener(listener);
    }
}
