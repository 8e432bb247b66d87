package unnamed;

/** An entry of the "float_core" module. */
public final class jKU extends TypeDescriptor {
   public static final jKU OVK = new jKU();

   private jKU() {
      super("jKU", 0);
   }
}
