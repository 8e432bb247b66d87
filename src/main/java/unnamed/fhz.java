package unnamed;

/** An entry of the "float_core" module. */
public final class fhz extends TypeDescriptor {
   public static final fhz OVK = new fhz();

   private fhz() {
      super("fhz", 0);
   }
}
