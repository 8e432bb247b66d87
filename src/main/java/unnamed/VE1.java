package unnamed;

/** An entry of the "float_core" module. */
public final class VE1 extends TypeDescriptor {
   public static final VE1 uZJ = new VE1();

   private VE1() {
      super("VE1", 0);
   }
}
