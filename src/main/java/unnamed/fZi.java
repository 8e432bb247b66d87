package unnamed;

/** An entry of the "float_core" module. */
public final class fZi extends TypeDescriptor {
   public static final fZi OVK = new fZi();

   private fZi() {
      super("fZi", 0);
   }
}
