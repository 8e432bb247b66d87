package unnamed;

/** An entry of the "float_core" module. */
public final class pIf extends TypeDescriptor {
   public static final pIf OVK = new pIf();

   private pIf() {
      super("pIf", 0);
   }
}
