/*
 * Stand-in for the installer and updater that install4j generates, which can't be built here: it
 * loads each script by name, as install4j does, calls it where the installer and the updater would,
 * stores each result in the variable that a later script reads, and prints one line a script.
 *
 * Usage: [--mode=gui|console|unattended] [--dir=DIR] [--version=V] [--language=ID] [--update]
 *        [--compiler-variables=FILE] [NAME=VALUE ...]
 */
package host;

import com.install4j.api.context.InstallerContext;
import com.install4j.api.events.EventType;
import com.install4j.api.update.ApplicationDisplayMode;
import com.install4j.api.update.UpdateChecker;
import com.install4j.runtime.beans.actions.net.DownloadFileAction;
import com.install4j.runtime.beans.actions.update.CheckForUpdateAction;
import com.install4j.runtime.installer.helper.Script;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class StandInInstaller {

    public static void main(String[] args) throws Exception {
        Map<String, String> options = new HashMap<String, String>();
        Map<String, String> variables = new HashMap<String, String>();
        for (String arg : args) {
            String[] pair = arg.split("=", 2);
            (arg.startsWith("--") ? options : variables).put(pair[0].replaceFirst("^--", ""), pair.length > 1 ? pair[1] : "true");
        }
        Properties compilerVariables = new Properties();
        InputStream in = new FileInputStream(value(options, "compiler-variables", "stubs/compiler.properties"));
        try {
            compilerVariables.load(in);
        } finally {
            in.close();
        }
        StandInContext host = new StandInContext(ApplicationDisplayMode.valueOf(value(options, "mode", "gui").toUpperCase()),
                new File(value(options, "dir", ".")), value(options, "version", "1.0"),
                Boolean.parseBoolean(value(options, "update", "false")), compilerVariables);
        InstallerContext context = host.context;
        context.setVariable("sys.languageId", value(options, "language", "en"));
        context.setVariable("updaterLaunchSelection", Integer.valueOf(value(variables, "updaterLaunchSelection", "0")));
        for (Map.Entry<String, String> variable : variables.entrySet()) {
            if (!variable.getKey().equals("updaterLaunchSelection")) {
                context.setVariable(variable.getKey(), variable.getValue());
            }
        }
        try {
            install(context);
            System.exit(update(host));
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }

    private static String value(Map<String, String> values, String name, String defaultValue) {
        return values.containsKey(name) ? values.get(name) : defaultValue;
    }

    static void install(InstallerContext context) throws Exception {
        System.out.println("installer:");
        for (int number : new int[] {1, 5, 10, 13, 7, 8}) {
            script(number, context);
        }
        context.setVariable("rtdInstallerPath", script(11, context));
        script(12, context);
        script(14, context);
    }

    static int update(StandInContext host) throws Exception {
        InstallerContext context = host.context;
        System.out.println("updater:");
        script(15, context);
        context.setVariable("checkUpdateURL", script(16, context));
        if (!(Boolean)script(17, context)) {
            return 0;
        }
        // Unlike in install4j, this action is never executed: it only serves as the events'
        // source, and the descriptor is read directly with UpdateChecker.
        CheckForUpdateAction check = new CheckForUpdateAction();
        host.fire(EventType.BEFORE_EXECUTE_ACTION, check);
        context.setVariable("updateDescriptor",
                UpdateChecker.getUpdateDescriptor(context.getVariable("checkUpdateURL").toString(), host.mode));
        host.fire(EventType.AFTER_EXECUTE_ACTION, check);
        script(27, context, (Object)null);
        context.setVariable("updateDescriptorEntry", script(18, context));
        if (!(Boolean)script(19, context) || !(Boolean)script(26, context)) {
            return 0;
        }
        // The update intro screen.
        script(29, context);
        script(20, context);
        script(21, context);
        context.setVariable("updaterComment", script(22, context));
        context.setVariable("isArchive", script(25, context));
        script(28, context, null, new JLabel());
        script(35, context, null, new ButtonGroup());
        script(37, context, null, new JLabel());
        // The default location, unless one was given.
        Object home = script(23, context);
        if (context.getVariable("updaterDownloadLocation") == null) {
            context.setVariable("updaterDownloadLocation", home);
        }
        // The download screen.
        script(30, context);
        String url = (String)script(24, context);
        context.setVariable("updaterDownloadFile", script(32, context));
        // The download action is not run either; the file is copied from the URL with Files.copy,
        // and the events are fired around the copy.
        DownloadFileAction download = new DownloadFileAction();
        host.fire(EventType.BEFORE_EXECUTE_ACTION, download);
        try {
            InputStream in = new URL(url).openStream();
            try {
                Files.copy(in, Paths.get((String)context.getVariable("updaterDownloadFile")), StandardCopyOption.REPLACE_EXISTING);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            host.fire(EventType.BEFORE_ROLLBACK_ACTION, check);
            System.out.println("download failed: " + e);
            return 1;
        }
        host.fire(EventType.AFTER_EXECUTE_ACTION, download);
        // The last screen.
        script(31, context);
        if ((Boolean)script(33, context)) {
            Object arguments = script(34, context);
            System.out.println("launch: " + context.getVariable("updaterDownloadFile") + " "
                    + (arguments instanceof String[] ? String.join(" ", (String[])arguments) : arguments));
        } else {
            script(36, context, (Object)null);
        }
        return 0;
    }

    /** Loads script N by name and calls it through the runtime, as install4j does. */
    public static Object script(int number, InstallerContext context, Object... more) throws Exception {
        Script script = (Script)Class.forName("I4jScript_Internal_" + number).newInstance();
        Object result = script.evaluate(context, null, more);
        System.out.println("  script " + number + ": " + (result instanceof Object[] ? Arrays.toString((Object[])result) : result));
        return result;
    }
}
