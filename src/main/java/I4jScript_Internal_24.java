/*
 * Returns the download URL of the update entry in the variable updateDescriptorEntry as text, so
 * the caller receives a String rather than a java.net.URL.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_24 extends Script
{
  private static final long serialVersionUID = 1L;

  private java.lang.Object eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.actions.InstallAction action)
	throws java.lang.Exception
  {
final com.install4j.api.update.UpdateDescriptorEntry entry=(com.install4j.api.update.UpdateDescriptorEntry) context.getVariable("updateDescriptorEntry");
// Both the entry and its URL must be non-null here, so this script has to run after the entry has
// been stored.
return entry.getURL().toExternalForm();
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.actions.InstallAction action = (com.install4j.api.actions.InstallAction)args[1]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context, action));
  }
}
