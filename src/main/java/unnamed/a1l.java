package unnamed;

/** An entry of the "float_core" module. */
public final class a1l extends TypeDescriptor {
   public static final a1l OVK = new a1l();

   private a1l() {
      super("a1l", 0);
   }
}
