package unnamed;

/** An entry of the "float_core" module. */
public final class DVL extends TypeDescriptor {
   public static final DVL OVK = new DVL();

   private DVL() {
      super("DVL", 0);
   }
}
