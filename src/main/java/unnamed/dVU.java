package unnamed;

/** An entry of the "float_core" module. */
public final class dVU extends TypeDescriptor {
   public static final dVU OVK = new dVU();

   private dVU() {
      super("dVU", 0);
   }
}
