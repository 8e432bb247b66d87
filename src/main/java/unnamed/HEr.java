package unnamed;

/** An entry of the "float_core" module. */
public final class HEr extends TypeDescriptor {
   public static final HEr OVK = new HEr();

   private HEr() {
      super("HEr", 0);
   }
}
