package unnamed;

/** An entry of the "float_core" module. */
public final class BcB extends TypeDescriptor {
   public static final BcB TM = new BcB();

   private BcB() {
      super("BcB", 0);
   }
}
