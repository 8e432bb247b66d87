package unnamed;

/** An entry of the "float_core" module. */
public final class bCs extends TypeDescriptor {
   public static final bCs VGq = new bCs();

   private bCs() {
      super("bCs", 0);
   }
}
