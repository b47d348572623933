import com.install4j.api.context.InstallerContext;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

/**
 * An internal installer script implementation.
 */
public class I4jScript_Internal_5 extends Script {
  private static final long serialVersionUID = 1L;

  /**
   * Evaluates the script with the passed parameters.
   *
   * @param context installer context instance
   * @param screen screen on which the script is run
   * @return result of the script evaluation
   * @throws Exception error
   */
  private boolean eval(InstallerContext context, InstallerScreen screen) throws Exception {
    return context.getBooleanVariable("showInstallationComponentsScreen");
  }

  protected Object evaluate(Object[] args) throws Exception {
    // Arguments arrive as context at index 0 and screen at index 1; other types throw
    // ClassCastException. The boolean result is boxed by wrap before return.
    return PrimitiveWrapper.wrap(eval((InstallerContext)args[0], (InstallerScreen)args[1]));
  }
}
