package unnamed;

/** An entry of the "float_core" module. */
public final class Kml extends TypeDescriptor {
   public static final Kml OVK = new Kml();

   private Kml() {
      super("Kml", 0);
   }
}
