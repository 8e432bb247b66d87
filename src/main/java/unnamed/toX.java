package unnamed;

/** An entry of the "float_core" module. */
public final class toX extends TypeDescriptor {
   public static final toX TM = new toX();

   private toX() {
      super("toX", 0);
   }
}
