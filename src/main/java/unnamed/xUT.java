package unnamed;

/** An entry of the "float_core" module. */
public final class xUT extends TypeDescriptor {
   public static final xUT OVK = new xUT();

   private xUT() {
      super("xUT", 0);
   }
}
