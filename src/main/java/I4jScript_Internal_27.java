/*
 * Form action that advances the wizard by one screen, calling goForward with a count of 1 and both
 * boolean flags false. The component and environment come from args[1] and args[2], and evaluate
 * returns null because eval yields no value.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_27 extends Script
{
  private static final long serialVersionUID = 1L;

  private void eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.formcomponents.FormComponent component, final com.install4j.api.formcomponents.FormEnvironment environment)
	throws java.lang.Exception
  {
context.goForward(1, false, false);
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.formcomponents.FormComponent component = (com.install4j.api.formcomponents.FormComponent)args[1]; 
    com.install4j.api.formcomponents.FormEnvironment environment = (com.install4j.api.formcomponents.FormEnvironment)args[2]; 
    eval(context, component, environment);
    return null;
  }
}
