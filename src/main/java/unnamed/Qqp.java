package unnamed;

/** An entry of the "float_core" module. */
public final class Qqp extends TypeDescriptor {
   public static final Qqp OVK = new Qqp();

   private Qqp() {
      super("Qqp", 0);
   }
}
