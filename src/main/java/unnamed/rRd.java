package unnamed;

/** An entry of the "float_core" module. */
public final class rRd extends TypeDescriptor {
   public static final rRd OVK = new rRd();

   private rRd() {
      super("rRd", 0);
   }
}
