package unnamed;

/** An entry of the "float_core" module. */
public final class ciL extends TypeDescriptor {
   public static final ciL OVK = new ciL();

   private ciL() {
      super("ciL", 0);
   }
}
