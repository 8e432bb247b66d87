package unnamed;

/** An entry of the "float_core" module. */
public final class dFM extends TypeDescriptor {
   public static final dFM OVK = new dFM();

   private dFM() {
      super("dFM", 0);
   }
}
