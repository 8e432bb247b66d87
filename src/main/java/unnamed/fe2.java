package unnamed;

/** An entry of the "float_core" module. */
public final class fe2 extends TypeDescriptor {
   public static final fe2 TM = new fe2();

   private fe2() {
      super("fe2", 0);
   }
}
