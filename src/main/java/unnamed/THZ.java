package unnamed;

/** An entry of the "float_core" module. */
public final class THZ extends TypeDescriptor {
   public static final THZ duR = new THZ();

   private THZ() {
      super("THZ", 0);
   }
}
