package unnamed;

/** An entry of the "float_core" module. */
public final class DGd extends TypeDescriptor {
   public static final DGd OVK = new DGd();

   private DGd() {
      super("DGd", 0);
   }
}
