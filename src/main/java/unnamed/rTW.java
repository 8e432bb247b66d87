package unnamed;

/** An entry of the "float_core" module. */
public final class rTW extends TypeDescriptor {
   public static final rTW TM = new rTW();

   private rTW() {
      super("rTW", 0);
   }
}
