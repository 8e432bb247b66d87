package unnamed;

/** An entry of the "float_core" module. */
public final class mmU extends TypeDescriptor {
   public static final mmU duR = new mmU();

   private mmU() {
      super("mmU", 0);
   }
}
