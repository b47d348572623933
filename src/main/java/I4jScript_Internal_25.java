/*
 * Reports whether the update entry held in the variable updateDescriptorEntry is an archive. That
 * variable must already hold an UpdateDescriptorEntry.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_25 extends Script
{
  private static final long serialVersionUID = 1L;

  private java.lang.Object eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.actions.InstallAction action)
	throws java.lang.Exception
  {
// The conditional maps the primitive result onto the shared Boolean constants, so
// PrimitiveWrapper.wrap already receives an object.
return ((com.install4j.api.update.UpdateDescriptorEntry)context.getVariable("updateDescriptorEntry")).isArchive() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.actions.InstallAction action = (com.install4j.api.actions.InstallAction)args[1]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context, action));
  }
}
