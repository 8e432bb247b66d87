package unnamed;

/** An entry of the "float_core" module. */
public final class woT extends TypeDescriptor {
   public static final woT OVK = new woT();

   private woT() {
      super("woT", 0);
   }
}
