package unnamed;

/** An entry of the "float_core" module. */
public final class MHq extends TypeDescriptor {
   public static final MHq yEy = new MHq();

   private MHq() {
      super("MHq", 0);
   }
}
