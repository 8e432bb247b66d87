package unnamed;

/** An entry of the "float_core" module. */
public final class Wt extends TypeDescriptor {
   public static final Wt OVK = new Wt();

   private Wt() {
      super("Wt", 0);
   }
}
