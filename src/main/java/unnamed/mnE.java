package unnamed;

/** An entry of the "float_core" module. */
public final class mnE extends TypeDescriptor {
   public static final mnE OVK = new mnE();

   private mnE() {
      super("mnE", 0);
   }
}
