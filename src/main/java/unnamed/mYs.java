package unnamed;

/** An entry of the "float_core" module. */
public final class mYs extends TypeDescriptor {
   public static final mYs OVK = new mYs();

   private mYs() {
      super("mYs", 0);
   }
}
