package unnamed;

/** An entry of the "float_core" module. */
public final class Cvw extends TypeDescriptor {
   public static final Cvw OVK = new Cvw();

   private Cvw() {
      super("Cvw", 0);
   }
}
