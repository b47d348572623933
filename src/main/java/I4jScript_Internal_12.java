/*
 * Tests whether the installer variable rtdInstallerPath holds any value. Any non-null object of
 * any type counts as present, so even an empty string gives true; only null gives false.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_12 extends Script
{
  private static final long serialVersionUID = 1L;

  private boolean eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.actions.InstallAction action)
	throws java.lang.Exception
  {
java.lang.Object installerPath = context.getVariable("rtdInstallerPath");

 if (installerPath != null) {
  return true;
 } else {
  return false;
 }
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.actions.InstallAction action = (com.install4j.api.actions.InstallAction)args[1]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context, action));
  }
}
