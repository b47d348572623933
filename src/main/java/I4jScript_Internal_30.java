/*
 * Hides the wizard's Next and Cancel buttons while the given screen is shown, through the
 * WizardContext taken from the installer context. evaluate casts the screen from args[1] and
 * returns null, since eval yields no value.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_30 extends Script
{
  private static final long serialVersionUID = 1L;

  private void eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.screens.InstallerScreen installerScreen)
	throws java.lang.Exception
  {
com.install4j.api.context.WizardContext wc = context.getWizardContext();
wc.setNextButtonVisible(false);
wc.setCancelButtonVisible(false);
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.screens.InstallerScreen installerScreen = (com.install4j.api.screens.InstallerScreen)args[1]; 
    eval(context, installerScreen);
    return null;
  }
}
