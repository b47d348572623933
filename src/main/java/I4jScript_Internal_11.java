/*
 * Resolves the file named by the compiler variable rtd.installerFile against the installation
 * directory. It returns that File only if it exists, and null otherwise; for example, the name
 * sub/setup.exe becomes installationDirectory/sub/setup.exe.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_11 extends Script
{
  private static final long serialVersionUID = 1L;

  private java.lang.Object eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.actions.InstallAction action)
	throws java.lang.Exception
  {
java.lang.String rtdInstallerFile = context.getCompilerVariable("rtd.installerFile");
 // Without the compiler variable there is nothing to look up, and new File(parent, null) would
 // throw a NullPointerException.
 if (rtdInstallerFile == null) {
  return null;
 }
 java.io.File installationDirectory = context.getInstallationDirectory();
 java.io.File rtdInstallerFileObj = new java.io.File(installationDirectory, rtdInstallerFile);
 // A file that does not exist yields null rather than a path.
 if (rtdInstallerFileObj.exists()) {
  return rtdInstallerFileObj;
 }
 return null;
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.actions.InstallAction action = (com.install4j.api.actions.InstallAction)args[1]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context, action));
  }
}
