package unnamed;

/** An entry of the "float_core" module. */
public final class SIi extends TypeDescriptor {
   public static final SIi OVK = new SIi();

   private SIi() {
      super("SIi", 0);
   }
}
