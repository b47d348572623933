import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

/**
 * An internal installer script implementation.
 */
public class I4jScript_Internal_7 extends Script {
  private static final long serialVersionUID = 1L;

  /**
   * Evaluates the script with the passed parameters.
   *
   * @param context installer context instance
   * @param action action for which the script is run
   * @return result of the script evaluation
   * @throws Exception error
   */
  private Object eval(InstallerContext context, InstallAction action) throws Exception {
    // Typed as Object to match the generic script result.
    return context.getInstallationDirectory();
  }

  protected Object evaluate(Object[] args) throws Exception {
    // Expects the context at index 0 and the action at index 1; wrong types throw
    // ClassCastException, a shorter array ArrayIndexOutOfBoundsException.
    return PrimitiveWrapper.wrap(eval((InstallerContext)args[0], (InstallAction)args[1]));
  }
}
