package unnamed;

/** An entry of the "float_core" module. */
public final class Wlk extends TypeDescriptor {
   public static final Wlk OVK = new Wlk();

   private Wlk() {
      super("Wlk", 0);
   }
}
