package unnamed;

/** An entry of the "float_core" module. */
public final class yJg extends TypeDescriptor {
   public static final yJg TM = new yJg();

   private yJg() {
      super("yJg", 0);
   }
}
