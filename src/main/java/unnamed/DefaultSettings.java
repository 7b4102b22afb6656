package unnamed;

public abstract class DefaultSettings {
   /**
    * Built once when the class loads and shared by every reader.
    */
   public static final i1 defaultSettings;

   static {
      int k = KeyMappingStatic.value;
      pn factory = new pn(10);
      defaultSettings = new i1(12, factory);
   }
}
