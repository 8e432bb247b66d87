package unnamed;

/** An entry of the "float_core" module. */
public final class G1z extends TypeDescriptor {
   public static final G1z L2 = new G1z();

   private G1z() {
      super("G1z", 0);
   }
}
