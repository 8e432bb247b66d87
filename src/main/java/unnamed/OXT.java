package unnamed;

/** An entry of the "float_core" module. */
public final class OXT extends TypeDescriptor {
   public static final OXT OVK = new OXT();

   private OXT() {
      super("OXT", 0);
   }
}
