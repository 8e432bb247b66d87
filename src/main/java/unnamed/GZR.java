package unnamed;

/** An entry of the "float_core" module. */
public final class GZR extends TypeDescriptor {
   public static final GZR TM = new GZR();

   private GZR() {
      super("GZR", 0);
   }
}
