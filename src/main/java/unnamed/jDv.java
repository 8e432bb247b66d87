package unnamed;

/** An entry of the "float_core" module. */
public final class jDv extends TypeDescriptor {
   public static final jDv OVK = new jDv();

   private jDv() {
      super("jDv", 0);
   }
}
