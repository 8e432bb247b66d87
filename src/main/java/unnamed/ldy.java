package unnamed;

/** An entry of the "float_core" module. */
public final class ldy extends TypeDescriptor {
   public static final ldy OVK = new ldy();

   private ldy() {
      super("ldy", 0);
   }
}
