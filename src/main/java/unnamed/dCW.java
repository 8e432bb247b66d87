package unnamed;

/** An entry of the "float_core" module. */
public final class dCW extends TypeDescriptor {
   public static final dCW uZJ = new dCW();

   private dCW() {
      super("dCW", 0);
   }
}
