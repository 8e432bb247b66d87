package unnamed;

/** An entry of the "float_core" module. */
public final class jbC extends TypeDescriptor {
   public static final jbC OVK = new jbC();

   private jbC() {
      super("jbC", 0);
   }
}
