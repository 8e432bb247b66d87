package unnamed;

/** An entry of the "float_core" module. */
public final class sB extends TypeDescriptor {
   public static final sB TM = new sB();

   private sB() {
      super("sB", 0);
   }
}
