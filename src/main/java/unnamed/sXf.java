package unnamed;

/** An entry of the "float_core" module. */
public final class sXf extends TypeDescriptor {
   public static final sXf OVK = new sXf();

   private sXf() {
      super("sXf", 0);
   }
}
