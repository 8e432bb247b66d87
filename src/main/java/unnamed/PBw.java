package unnamed;

/** An entry of the "float_core" module. */
public final class PBw extends TypeDescriptor {
   public static final PBw OVK = new PBw();

   private PBw() {
      super("PBw", 0);
   }
}
