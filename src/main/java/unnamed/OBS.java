package unnamed;

/** An entry of the "float_core" module. */
public final class OBS extends TypeDescriptor {
   public static final OBS OVK = new OBS();

   private OBS() {
      super("OBS", 0);
   }
}
