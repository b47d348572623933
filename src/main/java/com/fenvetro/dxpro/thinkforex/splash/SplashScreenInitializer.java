/*
 * Shows a small always-on-top window holding one localized line of text, and hides it again. show
 * looks up the message's text on the calling thread, then hands the window work to the Swing event
 * thread. The window and its label are built by the first show and reused, so later shows only
 * change the text. hide only makes the window invisible, keeping it for the next show.
 */
package com.fenvetro.dxpro.thinkforex.splash;

import java.awt.Color;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class SplashScreenInitializer {

    private static final String MESSAGES = "com.fenvetro.dxpro.thinkforex.splash.messages";

    // Created by the first show on the event thread, and only touched there.
    private static JWindow window;
    private static JLabel label;

    private SplashScreenInitializer() {
    }

    public static void show(SplashScreenMessage message, String languageId) {
        // install4j's language ids look like "en" or "zh_CN". Without a bundle for the language the
        // English base bundle answers, whatever the machine's default locale.
        String[] parts = languageId.split("_", 2);
        // "zh_CN" becomes Locale("zh", "CN") and "en" becomes Locale("en", ""); with the split
        // limit of 2, anything after a second underscore stays in the country part.
        Locale locale = new Locale(parts[0], parts.length > 1 ? parts[1] : "");
        final String text = ResourceBundle.getBundle(MESSAGES, locale,
                ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES))
                .getString(message.name());
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (window == null) {
                    label = new JLabel(text, SwingConstants.CENTER);
                    label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.GRAY),
                            BorderFactory.createEmptyBorder(24, 48, 24, 48)));
                    window = new JWindow();
                    window.setAlwaysOnTop(true);
                    window.getContentPane().add(label);
                }
                label.setText(text);
                // Packed again on every show so the window fits the new text, then centred on the
                // screen.
                window.pack();
                window.setLocationRelativeTo(null);
                window.setVisible(true);
            }
        });
    }

    public static void hide() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (window != null) {
                    window.setVisible(false);
                }
            }
        });
    }
}
