package unnamed;

/** An entry of the "float_core" module. */
public final class Hcq extends TypeDescriptor {
   public static final Hcq yEy = new Hcq();

   private Hcq() {
      super("Hcq", 0);
   }
}
