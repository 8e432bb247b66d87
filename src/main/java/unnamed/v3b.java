package unnamed;

/** An entry of the "float_core" module. */
public final class v3b extends TypeDescriptor {
   public static final v3b OVK = new v3b();

   private v3b() {
      super("v3b", 0);
   }
}
