package unnamed;

/** An entry of the "float_core" module. */
public final class wQt extends TypeDescriptor {
   public static final wQt L2 = new wQt();

   private wQt() {
      super("wQt", 0);
   }
}
