package unnamed;

/** An entry of the "float_core" module. */
public final class yMC extends TypeDescriptor {
   public static final yMC OVK = new yMC();

   private yMC() {
      super("yMC", 0);
   }
}
