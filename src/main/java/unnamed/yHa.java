package unnamed;

/** An entry of the "float_core" module. */
public final class yHa extends TypeDescriptor {
   public static final yHa OVK = new yHa();

   private yHa() {
      super("yHa", 0);
   }
}
