package unnamed;

/** An entry of the "float_core" module. */
public final class GU extends TypeDescriptor {
   public static final GU uZJ = new GU();

   private GU() {
      super("GU", 0);
   }
}
