/*
 * Holds one shared KeyMappingHolder, built once at class load around a pn made with 10.
 */
package unnamed;

public abstract class DefaultSettings {
   public static final KeyMappingHolder defaultSettings;

   static {
      pn factory = new pn(10);
      defaultSettings = new KeyMappingHolder(factory);
   }
}
