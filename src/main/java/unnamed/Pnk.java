package unnamed;

/** An entry of the "float_core" module. */
public final class Pnk extends TypeDescriptor {
   public static final Pnk OVK = new Pnk();

   private Pnk() {
      super("Pnk", 0);
   }
}
