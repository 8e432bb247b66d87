package unnamed;

/** An entry of the "float_core" module. */
public final class yM2 extends TypeDescriptor {
   public static final yM2 OVK = new yM2();

   private yM2() {
      super("yM2", 0);
   }
}
