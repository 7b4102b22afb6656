/*
 * Resolves left and right Layout.Alignment values once at class load.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
   /**
    * ALIGN_LEFT when the enum has it, otherwise ALIGN_NORMAL.
    */
   public static final Layout.Alignment leftAlignment;
   /**
    * ALIGN_RIGHT when present, otherwise also ALIGN_NORMAL, so both fields can hold the same
    * value.
    */
   public static final Layout.Alignment rightAlignment;

   // Looks the constants up by name and falls back to ALIGN_NORMAL where one is missing.
   static {
      Layout.Alignment[] alignments = Layout.Alignment.values();
      Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
      int length = alignments.length;
      Layout.Alignment right = left;

      for(int index = 0; index < length; index++) {
         Layout.Alignment candidate = alignments[index];
         // Comparing names instead of referencing the constants lets this run where those
         // constants are absent from the enum.
         if (ObjectChecks.areEqual(candidate.name(), "ALIGN_LEFT")) {
            left = candidate;
         } else if (ObjectChecks.areEqual(candidate.name(), "ALIGN_RIGHT")) {
            right = candidate;
         }
      }

      leftAlignment = left;
      rightAlignment = right;
   }
}
