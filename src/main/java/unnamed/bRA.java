package unnamed;

/** An entry of the "float_core" module. */
public final class bRA extends TypeDescriptor {
   public static final bRA TM = new bRA();

   private bRA() {
      super("bRA", 0);
   }
}
