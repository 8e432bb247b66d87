package unnamed;

/** An entry of the "float_core" module. */
public final class pd1 extends TypeDescriptor {
   public static final pd1 OVK = new pd1();

   private pd1() {
      super("pd1", 0);
   }
}
