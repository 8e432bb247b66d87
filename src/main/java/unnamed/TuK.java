package unnamed;

/** An entry of the "float_core" module. */
public final class TuK extends TypeDescriptor {
   public static final TuK OVK = new TuK();

   private TuK() {
      super("TuK", 0);
   }
}
