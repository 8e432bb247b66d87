package unnamed;

/** An entry of the "float_core" module. */
public final class Del extends TypeDescriptor {
   public static final Del duR = new Del();

   private Del() {
      super("Del", 0);
   }
}
