/*
 * Returns the new version string of the update entry stored in the variable updateDescriptorEntry.
 * That variable must hold an UpdateDescriptorEntry when this runs: null makes the call throw a
 * NullPointerException, and any other type gives a ClassCastException.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_20 extends Script
{
  private static final long serialVersionUID = 1L;

  private java.lang.Object eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.actions.InstallAction action)
	throws java.lang.Exception
  {
return ((com.install4j.api.update.UpdateDescriptorEntry)context.getVariable("updateDescriptorEntry")).getNewVersion();
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.actions.InstallAction action = (com.install4j.api.actions.InstallAction)args[1]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context, action));
  }
}
