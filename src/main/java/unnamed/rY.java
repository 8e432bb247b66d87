package unnamed;

/** An entry of the "float_core" module. */
public final class rY extends TypeDescriptor {
   public static final rY OVK = new rY();

   private rY() {
      super("rY", 0);
   }
}
