package unnamed;

/** An entry of the "float_core" module. */
public final class lYT extends TypeDescriptor {
   public static final lYT TM = new lYT();

   private lYT() {
      super("lYT", 0);
   }
}
