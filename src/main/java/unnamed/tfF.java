package unnamed;

/** An entry of the "float_core" module. */
public final class tfF extends TypeDescriptor {
   public static final tfF VGq = new tfF();

   private tfF() {
      super("tfF", 0);
   }
}
