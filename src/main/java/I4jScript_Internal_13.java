/*
 * Reads the compiler variable multiLanguageInstaller as a flag. Boolean.parseBoolean returns true
 * only for "true" in any letter case, so null, "yes" or "1" all give false, and a missing variable
 * reads as false.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_13 extends Script
{
  private static final long serialVersionUID = 1L;

  private boolean eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.actions.InstallAction action)
	throws java.lang.Exception
  {
return Boolean.parseBoolean(context.getCompilerVariable("multiLanguageInstaller"));
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.actions.InstallAction action = (com.install4j.api.actions.InstallAction)args[1]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context, action));
  }
}
