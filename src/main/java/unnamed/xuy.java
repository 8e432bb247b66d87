package unnamed;

/** An entry of the "float_core" module. */
public final class xuy extends TypeDescriptor {
   public static final xuy OVK = new xuy();

   private xuy() {
      super("xuy", 0);
   }
}
