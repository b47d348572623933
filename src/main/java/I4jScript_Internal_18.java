/*
 * Chooses the update entry to offer from the descriptor stored in the variable updateDescriptor.
 * It prefers the descriptor's own possible-update entry. Failing that, it examines only the first
 * entry: it compares dotted version numbers against the installed version and against the entry's
 * updatable range, and returns null as soon as any test fails.
 */
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_18 extends Script
{
  private static final long serialVersionUID = 1L;

  private java.lang.Object eval(final com.install4j.api.context.InstallerContext context, final com.install4j.api.actions.InstallAction action)
	throws java.lang.Exception
  {
// The variable must already hold an UpdateDescriptor, because the next line calls it without a
// null check.
final com.install4j.api.update.UpdateDescriptor updateDescriptor = (com.install4j.api.update.UpdateDescriptor) context.getVariable("updateDescriptor");
final com.install4j.api.update.UpdateDescriptorEntry possibleUpdateEntry = updateDescriptor.getPossibleUpdateEntry();
if (possibleUpdateEntry != null)
  return possibleUpdateEntry;
// no entry matched the current installation; fall back to checking the first entry by version
final com.install4j.api.update.UpdateDescriptorEntry[] entries = updateDescriptor.getEntries();
if (entries.length > 0) {
  // Compares versions part by part as numbers, so 1.10 ranks above 1.9, unlike a plain string
  // comparison. compare returns 1, -1 or 0.
  class VersionComparator {
    private int[] parse(final String version) {
      String vString = version.trim();
      int pos = vString.indexOf('-');
      // Everything from the first hyphen onward is dropped, so 2.1-beta parses as [2, 1] and
      // compares equal to 2.1.
      if (pos != -1) vString = vString.substring(0, pos);
      String[] splits = vString.split("\\.");
      final int[] parts = new int[splits.length];
      for (int i = 0; i < splits.length; i++) {
        final String s = splits[i];
        int number = 0;
        if (!s.isEmpty()) {
          try {
            // A part that is not a plain integer, such as 3a, counts as 0. So does the empty
            // middle part of 1..2.
            number = Integer.parseInt(s);
          } catch (NumberFormatException ignore) { }
        }
        parts[i] = number;
      }
      return parts;
    }

    public int compare(String version1, String version2) {
      final int[] parts1 = parse(version1);
      final int[] parts2 = parse(version2);
      // Missing trailing parts count as 0, so 1.2 and 1.2.0 compare equal.
      int count = Math.max(parts1.length, parts2.length);

      for (int i = 0; i < count; i++) {
        int i1 = i < parts1.length ? parts1[i] : 0;
        int i2 = i < parts2.length ? parts2[i] : 0;
        if (i1 > i2) return 1;
        if (i1 < i2) return -1;
      }
      return 0;
    }
  }
  VersionComparator comparator = new VersionComparator();
  com.install4j.api.update.UpdateDescriptorEntry entry = entries[0];
  String oldVersion = context.getVersion();
  String newVersion = entry.getNewVersion();
  if (newVersion == null)
    return null;
  // An entry that is not strictly newer than the installed version is never offered; an equal
  // version returns null too.
  if (comparator.compare(oldVersion, newVersion) >= 0)
    return null;
  java.lang.String updatableVersionMin = entry.getUpdatableVersionMin();
  // A blank minimum or maximum imposes no bound, and both bounds are inclusive. For example, with
  // a minimum of 1.0 and a maximum of 2.0, an installed 2.0 qualifies but 2.0.1 does not.
  if (updatableVersionMin != null && updatableVersionMin.trim().length()>0 && comparator.compare(oldVersion, updatableVersionMin)<0)
    return null;
  java.lang.String updatableVersionMax = entry.getUpdatableVersionMax();
  if (updatableVersionMax != null && updatableVersionMax.trim().length()>0 && comparator.compare(oldVersion, updatableVersionMax)>0)
    return null;
  return entry;
}
return null;
  }

  protected java.lang.Object evaluate(java.lang.Object[] args) throws java.lang.Exception
  {
    com.install4j.api.context.InstallerContext context = (com.install4j.api.context.InstallerContext)args[0]; 
    com.install4j.api.actions.InstallAction action = (com.install4j.api.actions.InstallAction)args[1]; 
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(context, action));
  }
}
