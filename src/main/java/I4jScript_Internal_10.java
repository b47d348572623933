/*
 * Reports whether the installer runs on Windows. evaluate reads only the context from args[0] and
 * wraps the boolean that eval returns.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_10 extends Script
{
  private static final long serialVersionUID = 1L;

  private boolean eval(final com.install4j.api.context.InstallerContext context)
	throws java.lang.Exception
  {
return com.install4j.api.Util.isWindows();
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context));
  }
}
