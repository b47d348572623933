/*
 * Yields the user's home directory as reported by install4j's Util.getUserHome. The framework
 * supplies the context and action positionally in args[0] and args[1], and evaluate wraps the
 * returned value.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_23 extends Script
{
  private static final long serialVersionUID = 1L;

  private java.lang.Object eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.actions.InstallAction action)
	throws java.lang.Exception
  {
return com.install4j.api.Util.getUserHome();
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.actions.InstallAction action = (com.install4j.api.actions.InstallAction)args[1]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context, action));
  }
}
