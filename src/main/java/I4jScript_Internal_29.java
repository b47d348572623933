/*
 * Screen condition that evaluates to false every time, whatever the context or screen passed in.
 * Anything it guards therefore never passes this check; evaluate just wraps that constant.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_29 extends Script
{
  private static final long serialVersionUID = 1L;

  private boolean eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.screens.InstallerScreen updateIntro)
	throws java.lang.Exception
  {
return false;
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.screens.InstallerScreen updateIntro = (com.install4j.api.screens.InstallerScreen)args[1]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context, updateIntro));
  }
}
