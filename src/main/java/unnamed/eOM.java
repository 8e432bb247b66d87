package unnamed;

/** An entry of the "float_core" module. */
public final class eOM extends TypeDescriptor {
   public static final eOM OVK = new eOM();

   private eOM() {
      super("eOM", 0);
   }
}
