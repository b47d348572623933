/*
 * Form condition for a label that is true whenever the installer is not in console mode, so a
 * console run always gives false. evaluate casts args[0] through args[3] to context, component,
 * environment and JLabel before calling eval, and wraps the boolean it returns.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_37 extends Script
{
  private static final long serialVersionUID = 1L;

  private boolean eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.formcomponents.FormComponent component, final com.install4j.api.formcomponents.FormEnvironment environment, final javax.swing.JLabel label)
	throws java.lang.Exception
  {
return !context.isConsole();
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.formcomponents.FormComponent component = (com.install4j.api.formcomponents.FormComponent)args[1]; 
    com.install4j.api.formcomponents.FormEnvironment environment = (com.install4j.api.formcomponents.FormEnvironment)args[2]; 
    javax.swing.JLabel label = (javax.swing.JLabel)args[3]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context, component, environment, label));
  }
}
