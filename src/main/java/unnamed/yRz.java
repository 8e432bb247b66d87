package unnamed;

/** An entry of the "float_core" module. */
public final class yRz extends TypeDescriptor {
   public static final yRz TM = new yRz();

   private yRz() {
      super("yRz", 0);
   }
}
