/*
 * Builds the path of the downloaded update file by joining the variable updaterDownloadLocation,
 * the platform file separator and the entry's file name. For example, a location of /tmp and a
 * file name of app.sh give /tmp/app.sh on Unix.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_32 extends Script
{
  private static final long serialVersionUID = 1L;

  private java.lang.Object eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.actions.InstallAction action)
	throws java.lang.Exception
  {
return context.getVariable("updaterDownloadLocation") +
        java.io.File.separator +
         ((com.install4j.api.update.UpdateDescriptorEntry)context.getVariable("updateDescriptorEntry")).getFileName();
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.actions.InstallAction action = (com.install4j.api.actions.InstallAction)args[1]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context, action));
  }
}
