package unnamed;

/** An entry of the "float_core" module. */
public final class PtI extends TypeDescriptor {
   public static final PtI OVK = new PtI();

   private PtI() {
      super("PtI", 0);
   }
}
