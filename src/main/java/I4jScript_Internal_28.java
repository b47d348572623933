/*
 * Form condition for a label that is true only when the variable updaterComment holds a non-empty
 * string. The variable must be a String, since it is cast directly.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_28 extends Script
{
  private static final long serialVersionUID = 1L;

  private boolean eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.formcomponents.FormComponent component, final com.install4j.api.formcomponents.FormEnvironment environment, final javax.swing.JLabel label)
	throws java.lang.Exception
  {
java.lang.String comment = (java.lang.String)context.getVariable("updaterComment");
// Length alone decides, with no trimming. An empty string gives false, while a single space
// already counts as a comment and gives true.
if(comment.length() > 0)
 return true;
else
 return false;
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
