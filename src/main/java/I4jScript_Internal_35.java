/*
 * Form condition for a button group that is true only when the isArchive variable is false.
 * evaluate casts args[0] through args[3] to context, component, environment and ButtonGroup in
 * that fixed order; a value of another type fails with a ClassCastException before eval runs.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_35 extends Script
{
  private static final long serialVersionUID = 1L;

  private boolean eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.formcomponents.FormComponent component, final com.install4j.api.formcomponents.FormEnvironment environment, final javax.swing.ButtonGroup group)
	throws java.lang.Exception
  {
return !context.getBooleanVariable("isArchive");
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.formcomponents.FormComponent component = (com.install4j.api.formcomponents.FormComponent)args[1]; 
    com.install4j.api.formcomponents.FormEnvironment environment = (com.install4j.api.formcomponents.FormEnvironment)args[2]; 
    javax.swing.ButtonGroup group = (javax.swing.ButtonGroup)args[3]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context, component, environment, group));
  }
}
