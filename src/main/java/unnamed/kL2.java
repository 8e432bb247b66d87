package unnamed;

/** An entry of the "float_core" module. */
public final class kL2 extends TypeDescriptor {
   public static final kL2 OVK = new kL2();

   private kL2() {
      super("kL2", 0);
   }
}
