package unnamed;

/** An entry of the "float_core" module. */
public final class eu3 extends TypeDescriptor {
   public static final eu3 OVK = new eu3();

   private eu3() {
      super("eu3", 0);
   }
}
