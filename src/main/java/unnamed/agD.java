package unnamed;

/** An entry of the "float_core" module. */
public final class agD extends TypeDescriptor {
   public static final agD OVK = new agD();

   private agD() {
      super("agD", 0);
   }
}
