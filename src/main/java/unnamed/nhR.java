package unnamed;

/** An entry of the "float_core" module. */
public final class nhR extends TypeDescriptor {
   public static final nhR OVK = new nhR();

   private nhR() {
      super("nhR", 0);
   }
}
