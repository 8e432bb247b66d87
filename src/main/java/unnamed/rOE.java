package unnamed;

/** An entry of the "float_core" module. */
public final class rOE extends TypeDescriptor {
   public static final rOE OVK = new rOE();

   private rOE() {
      super("rOE", 0);
   }
}
