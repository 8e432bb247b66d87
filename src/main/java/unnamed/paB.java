package unnamed;

/** An entry of the "float_core" module. */
public final class paB extends TypeDescriptor {
   public static final paB TM = new paB();

   private paB() {
      super("paB", 0);
   }
}
