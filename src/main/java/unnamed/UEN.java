package unnamed;

/** An entry of the "float_core" module. */
public final class UEN extends TypeDescriptor {
   public static final UEN qH = new UEN();

   private UEN() {
      super("UEN", 0);
   }
}
