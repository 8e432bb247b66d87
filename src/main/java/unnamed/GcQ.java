package unnamed;

/** An entry of the "float_core" module. */
public final class GcQ extends TypeDescriptor {
   public static final GcQ OVK = new GcQ();

   private GcQ() {
      super("GcQ", 0);
   }
}
