package unnamed;

/** An entry of the "float_core" module. */
public final class DlE extends TypeDescriptor {
   public static final DlE KV = new DlE();

   private DlE() {
      super("DlE", 0);
   }
}
