package unnamed;

/** An entry of the "float_core" module. */
public final class quH extends TypeDescriptor {
   public static final quH OVK = new quH();

   private quH() {
      super("quH", 0);
   }
}
