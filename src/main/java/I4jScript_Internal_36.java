/*
 * Form action that passes the path stored in the variable updaterDownloadFile to Util.showPath.
 * The variable must hold a String, since it is cast directly. evaluate takes the context,
 * component and environment from args positions 0 to 2 and returns null, because eval yields no
 * value.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_36 extends Script
{
  private static final long serialVersionUID = 1L;

  private void eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.formcomponents.FormComponent component, final com.install4j.api.formcomponents.FormEnvironment environment)
	throws java.lang.Exception
  {
 com.install4j.api.Util.showPath((String)context.getVariable("updaterDownloadFile"));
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
