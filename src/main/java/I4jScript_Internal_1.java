/*
 * Supplies the base URL for downloadable installer parts. A non-empty value from an environment
 * variable takes precedence; otherwise the compiler variable installerDownloadablePartBaseUrl is
 * returned. evaluate passes the context from args[0] and the action from args[1] to eval.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_1 extends Script
{
  private static final long serialVersionUID = 1L;

  private java.lang.Object eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.actions.InstallAction action)
	throws java.lang.Exception
  {
final String dataUrl = java.lang.System.getenv("DXPRO_INSTALLER_DATA_URL");
// An empty variable counts as unset, so it cannot blank out the compiled-in URL.
if(dataUrl != null && !dataUrl.isEmpty()) return dataUrl;
return context.getCompilerVariable("installerDownloadablePartBaseUrl");
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.actions.InstallAction action = (com.install4j.api.actions.InstallAction)args[1]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context, action));
  }
}
