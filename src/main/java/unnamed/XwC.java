package unnamed;

/** An entry of the "float_core" module. */
public final class XwC extends TypeDescriptor {
   public static final XwC OVK = new XwC();

   private XwC() {
      super("XwC", 0);
   }
}
