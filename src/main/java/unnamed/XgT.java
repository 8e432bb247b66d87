package unnamed;

/** An entry of the "float_core" module. */
public final class XgT extends TypeDescriptor {
   public static final XgT OVK = new XgT();

   private XgT() {
      super("XgT", 0);
   }
}
