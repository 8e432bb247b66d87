package unnamed;

/** An entry of the "float_core" module. */
public final class NCV extends TypeDescriptor {
   public static final NCV OVK = new NCV();

   private NCV() {
      super("NCV", 0);
   }
}
