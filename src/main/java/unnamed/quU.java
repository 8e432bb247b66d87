package unnamed;

/** An entry of the "float_core" module. */
public final class quU extends TypeDescriptor {
   public static final quU OVK = new quU();

   private quU() {
      super("quU", 0);
   }
}
