package unnamed;

/** An entry of the "float_core" module. */
public final class njt extends TypeDescriptor {
   public static final njt uZJ = new njt();

   private njt() {
      super("njt", 0);
   }
}
