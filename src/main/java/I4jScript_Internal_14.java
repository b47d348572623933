/*
 * Decides whether the launcher action runs. The result is true when the variable
 * executeLauncherAction is set or when the installer is unattended.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_14 extends Script
{
  private static final long serialVersionUID = 1L;

  private boolean eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.actions.InstallAction action)
	throws java.lang.Exception
  {
// Only the case where both are off returns false. For example, an interactive run with the flag
// false gives false, while an unattended run gives true whatever the flag holds.
if(!context.getBooleanVariable("executeLauncherAction") && !context.isUnattended()) return false;
return true;
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.actions.InstallAction action = (com.install4j.api.actions.InstallAction)args[1]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context, action));
  }
}
