package unnamed;

/** An entry of the "float_core" module. */
public final class ymc extends TypeDescriptor {
   public static final ymc OVK = new ymc();

   private ymc() {
      super("ymc", 0);
   }
}
