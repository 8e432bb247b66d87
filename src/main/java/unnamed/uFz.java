package unnamed;

/** An entry of the "float_core" module. */
public final class uFz extends TypeDescriptor {
   public static final uFz TM = new uFz();

   private uFz() {
      super("uFz", 0);
   }
}
