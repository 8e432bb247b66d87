package unnamed;

/** An entry of the "float_core" module. */
public final class jbD extends TypeDescriptor {
   public static final jbD OVK = new jbD();

   private jbD() {
      super("jbD", 0);
   }
}
