package unnamed;

/** An entry of the "float_core" module. */
public final class i2K extends TypeDescriptor {
   public static final i2K FGy = new i2K();

   private i2K() {
      super("i2K", 0);
   }
}
