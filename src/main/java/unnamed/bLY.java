package unnamed;

/** An entry of the "float_core" module. */
public final class bLY extends TypeDescriptor {
   public static final bLY duR = new bLY();

   private bLY() {
      super("bLY", 0);
   }
}
