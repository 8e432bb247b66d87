package unnamed;

/** An entry of the "float_core" module. */
public final class eUs extends TypeDescriptor {
   public static final eUs OVK = new eUs();

   private eUs() {
      super("eUs", 0);
   }
}
