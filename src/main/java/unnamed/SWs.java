package unnamed;

/** An entry of the "float_core" module. */
public final class SWs extends TypeDescriptor {
   public static final SWs OVK = new SWs();

   private SWs() {
      super("SWs", 0);
   }
}
