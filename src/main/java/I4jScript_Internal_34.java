/*
 * Builds launch arguments that mirror the installer's current mode. Unattended runs get an array
 * carrying the language, -q, a -wait value of 20 and the installation directory. Console runs get
 * the single string -c, and all other runs get an empty string.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_34 extends Script
{
  private static final long serialVersionUID = 1L;

  private java.lang.Object eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.actions.InstallAction action)
	throws java.lang.Exception
  {
// Unattended is checked first, so a run that is both unattended and console gets the array rather
// than -c.
if (context.isUnattended()) {
  // sys.languageId must be set, since toString is called on it directly; for example, en gives
  // -Dinstall4j.language=en.
  final String languageId = context.getVariable("sys.languageId").toString();
  return new String[] {
                      String.format("-Dinstall4j.language=%s", languageId),
                      "-q",
                      "-wait", "20",
                      "-dir", context.getInstallationDirectory().getPath()};
}
if (context.isConsole()) {
  return "-c";
}
return "";
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.actions.InstallAction action = (com.install4j.api.actions.InstallAction)args[1]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context, action));
  }
}
