package unnamed;

/** An entry of the "float_core" module. */
public final class D2l extends TypeDescriptor {
   public static final D2l OVK = new D2l();

   private D2l() {
      super("D2l", 0);
   }
}
