/*
 * Maps BuildProfileState ordinals to switch case numbers: ordinal 4 maps to case 1, and every
 * other ordinal to 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
   public static final int[] $SwitchMap$unnamed$BuildProfileState;

   static {
      int[] map = new int[BuildProfileState.values().length];

      try {
         map[4] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      $SwitchMap$unnamed$BuildProfileState = map;
   }
}
