package unnamed;

/** An entry of the "float_core" module. */
public final class XMo extends TypeDescriptor {
   public static final XMo OVK = new XMo();

   private XMo() {
      super("XMo", 0);
   }
}
