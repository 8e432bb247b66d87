package unnamed;

/** An entry of the "float_core" module. */
public final class Dhk extends TypeDescriptor {
   public static final Dhk OVK = new Dhk();

   private Dhk() {
      super("Dhk", 0);
   }
}
