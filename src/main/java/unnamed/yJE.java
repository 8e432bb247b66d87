package unnamed;

/** An entry of the "float_core" module. */
public final class yJE extends TypeDescriptor {
   public static final yJE L2 = new yJE();

   private yJE() {
      super("yJE", 0);
   }
}
