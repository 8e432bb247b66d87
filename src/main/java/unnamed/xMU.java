package unnamed;

/** An entry of the "float_core" module. */
public final class xMU extends TypeDescriptor {
   public static final xMU OVK = new xMU();

   private xMU() {
      super("xMU", 0);
   }
}
