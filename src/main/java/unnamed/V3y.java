package unnamed;

/** An entry of the "float_core" module. */
public final class V3y extends TypeDescriptor {
   public static final V3y TM = new V3y();

   private V3y() {
      super("V3y", 0);
   }
}
