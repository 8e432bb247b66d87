package unnamed;

/** An entry of the "float_core" module. */
public final class DlX extends TypeDescriptor {
   public static final DlX OVK = new DlX();

   private DlX() {
      super("DlX", 0);
   }
}
