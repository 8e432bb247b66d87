package unnamed;

/** An entry of the "float_core" module. */
public final class UO1 extends TypeDescriptor {
   public static final UO1 OVK = new UO1();

   private UO1() {
      super("UO1", 0);
   }
}
