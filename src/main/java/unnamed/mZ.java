package unnamed;

/** An entry of the "float_core" module. */
public final class mZ extends TypeDescriptor {
   public static final mZ VGq = new mZ();

   private mZ() {
      super("mZ", 0);
   }
}
