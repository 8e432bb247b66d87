package unnamed;

/** An entry of the "float_core" module. */
public final class GXF extends TypeDescriptor {
   public static final GXF TM = new GXF();

   private GXF() {
      super("GXF", 0);
   }
}
