package unnamed;

/** An entry of the "float_core" module. */
public final class cxY extends TypeDescriptor {
   public static final cxY OVK = new cxY();

   private cxY() {
      super("cxY", 0);
   }
}
