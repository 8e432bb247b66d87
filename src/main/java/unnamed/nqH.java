package unnamed;

/** An entry of the "float_core" module. */
public final class nqH extends TypeDescriptor {
   public static final nqH OVK = new nqH();

   private nqH() {
      super("nqH", 0);
   }
}
