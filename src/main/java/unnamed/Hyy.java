package unnamed;

/** An entry of the "float_core" module. */
public final class Hyy extends TypeDescriptor {
   public static final Hyy OVK = new Hyy();

   private Hyy() {
      super("Hyy", 0);
   }
}
