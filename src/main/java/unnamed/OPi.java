package unnamed;

/** An entry of the "float_core" module. */
public final class OPi extends TypeDescriptor {
   public static final OPi OVK = new OPi();

   private OPi() {
      super("OPi", 0);
   }
}
