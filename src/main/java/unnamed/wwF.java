package unnamed;

/** An entry of the "float_core" module. */
public final class wwF extends TypeDescriptor {
   public static final wwF OVK = new wwF();

   private wwF() {
      super("wwF", 0);
   }
}
