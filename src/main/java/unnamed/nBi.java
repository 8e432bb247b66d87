package unnamed;

/** An entry of the "float_core" module. */
public final class nBi extends TypeDescriptor {
   public static final nBi OVK = new nBi();

   private nBi() {
      super("nBi", 0);
   }
}
