import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

/**
 * An internal installer script implementation.
 */
public class I4jScript_Internal_8 extends Script {
  private static final long serialVersionUID = 1L;

  /**
   * Evaluates the script with the passed parameters.
   *
   * @param context installer context instance
   * @param action action for which the script is run
   * @return result of the script evaluation
   * @throws Exception error
   */
  private boolean eval(InstallerContext context, InstallAction action) throws Exception {
    // True when this run updates an existing installation.
    return context.isUpdateInstallation();
  }

  protected Object evaluate(Object[] args) throws Exception {
    // Context comes first and the action second; the boolean is boxed by wrap before return.
    return PrimitiveWrapper.wrap(eval((InstallerContext)args[0], (InstallAction)args[1]));
  }
}
