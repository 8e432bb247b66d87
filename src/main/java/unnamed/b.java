package unnamed;

/** An entry of the "float_core" module. */
public final class b extends TypeDescriptor {
   public static final b OVK = new b();

   private b() {
      super("b", 0);
   }
}
