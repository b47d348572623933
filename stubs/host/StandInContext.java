/*
 * Stand-in for the installer and updater that install4j generates, which can't be built here: an
 * InstallerContext with only what the scripts and the splash screen call. Every other method throws
 * UnsupportedOperationException.
 */
package host;

import com.install4j.api.context.InstallerContext;
import com.install4j.api.context.WizardContext;
import com.install4j.api.events.EventType;
import com.install4j.api.events.InstallerEvent;
import com.install4j.api.events.InstallerEventListener;
import com.install4j.api.update.ApplicationDisplayMode;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class StandInContext implements InvocationHandler {

    public final InstallerContext context = (InstallerContext)proxy(InstallerContext.class);
    final ApplicationDisplayMode mode;
    private final File installationDirectory;
    private final String version;
    private final boolean updateInstallation;
    private final Properties compilerVariables;
    private final Map<String, Object> variables = new HashMap<String, Object>();
    private final List<InstallerEventListener> listeners = new ArrayList<InstallerEventListener>();

    public StandInContext(ApplicationDisplayMode mode, File installationDirectory, String version,
                          boolean updateInstallation, Properties compilerVariables) {
        this.mode = mode;
        this.installationDirectory = installationDirectory;
        this.version = version;
        this.updateInstallation = updateInstallation;
        this.compilerVariables = compilerVariables;
    }

    /** Hands an event of the given type, from the given action, to every registered listener. */
    public void fire(EventType type, Object action) {
        InstallerEvent event = new InstallerEvent(action, context, type);
        for (InstallerEventListener listener : listeners) {
            listener.installerEvent(event);
        }
    }

    private Object proxy(Class<?> type) {
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, this);
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
        String name = method.getName();
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        } else if (name.equals("getVariable")) {
            return variables.get(args[0]);
        } else if (name.equals("setVariable")) {
            variables.put((String)args[0], args[1]);
        } else if (name.equals("getBooleanVariable")) {
            // A Boolean, or a String read with Boolean.parseBoolean; unset is false.
            return Boolean.valueOf(String.valueOf(variables.get(args[0])));
        } else if (name.equals("getCompilerVariable")) {
            return compilerVariables.getProperty((String)args[0]);
        } else if (name.equals("isUnattended")) {
            return mode == ApplicationDisplayMode.UNATTENDED;
        } else if (name.equals("isConsole")) {
            return mode == ApplicationDisplayMode.CONSOLE;
        } else if (name.equals("isGui")) {
            return mode == ApplicationDisplayMode.GUI;
        } else if (name.equals("getInstallationDirectory")) {
            return installationDirectory;
        } else if (name.equals("isUpdateInstallation")) {
            return updateInstallation;
        } else if (name.equals("getVersion")) {
            return version;
        } else if (name.equals("addInstallerEventListener")) {
            listeners.add((InstallerEventListener)args[0]);
        } else if (name.equals("getWizardContext")) {
            // Each call gives a new WizardContext proxy handled by this same method, so of
            // install4j's wizard context only the four navigation calls answer, and any other of
            // its methods throws.
            return proxy(WizardContext.class);
        } else if (name.equals("setNextButtonVisible") || name.equals("setCancelButtonVisible")
                || name.equals("goForward") || name.equals("goBackInHistory")) {
            // The wizard's navigation is not played: what the scripts ask of it is printed.
            System.out.println("  wizard: " + name + Arrays.toString(args));
        } else {
            throw new UnsupportedOperationException(name);
        }
        return null;
    }
}
