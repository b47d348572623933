/*
 * Builds the URL for the update check. A system property takes precedence over the compiler
 * variable updater.checkUrl. An empty string is treated as unset, and a malformed value is logged
 * and yields null instead of throwing.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_16 extends Script
{
  private static final long serialVersionUID = 1L;

  private java.lang.Object eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.actions.InstallAction action)
	throws java.lang.Exception
  {
java.lang.String property = System.getProperty("dxpro.updater.checkUrl");
// Any non-null system property wins here, including an empty one. An empty property then becomes
// null below, which switches off the compiled-in URL as well.
java.lang.String checkUrl = property != null ? property : context.getCompilerVariable("updater.checkUrl");
if (checkUrl != null && checkUrl.isEmpty()) {
  checkUrl = null;
}
java.net.URL url = null;
if (checkUrl != null) {
  try {
    url = new java.net.URL(checkUrl);
  } catch (java.net.MalformedURLException e) {
    com.install4j.api.Util.log(e);
  }
}
return url;
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.actions.InstallAction action = (com.install4j.api.actions.InstallAction)args[1]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context, action));
  }
}
