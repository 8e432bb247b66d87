package unnamed;

/** An entry of the "float_core" module. */
public final class XUx extends TypeDescriptor {
   public static final XUx OVK = new XUx();

   private XUx() {
      super("XUx", 0);
   }
}
