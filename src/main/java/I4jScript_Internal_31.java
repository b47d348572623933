/*
 * In console mode, steps back one screen in the history. The method returns true in every mode, so
 * outside console mode its only effect is that true result.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_31 extends Script
{
  private static final long serialVersionUID = 1L;

  private boolean eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.screens.InstallerScreen screen)
	throws java.lang.Exception
  {
if (context.isConsole()) {
  context.goBackInHistory(1);
}
return true;
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.screens.InstallerScreen screen = (com.install4j.api.screens.InstallerScreen)args[1]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context, screen));
  }
}
