package unnamed;

/** An entry of the "float_core" module. */
public final class HBz extends TypeDescriptor {
   public static final HBz OVK = new HBz();

   private HBz() {
      super("HBz", 0);
   }
}
