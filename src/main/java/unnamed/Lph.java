package unnamed;

/** An entry of the "float_core" module. */
public final class Lph extends TypeDescriptor {
   public static final Lph OVK = new Lph();

   private Lph() {
      super("Lph", 0);
   }
}
