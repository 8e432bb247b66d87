package unnamed;

/** An entry of the "float_core" module. */
public final class lNz extends TypeDescriptor {
   public static final lNz OVK = new lNz();

   private lNz() {
      super("lNz", 0);
   }
}
