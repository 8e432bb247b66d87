package unnamed;

/** An entry of the "float_core" module. */
public final class mo2 extends TypeDescriptor {
   public static final mo2 TM = new mo2();

   private mo2() {
      super("mo2", 0);
   }
}
