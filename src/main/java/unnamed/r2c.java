package unnamed;

/** An entry of the "float_core" module. */
public final class r2c extends TypeDescriptor {
   public static final r2c OVK = new r2c();

   private r2c() {
      super("r2c", 0);
   }
}
