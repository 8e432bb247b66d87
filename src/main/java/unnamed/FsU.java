package unnamed;

/** An entry of the "float_core" module. */
public final class FsU extends TypeDescriptor {
   public static final FsU OVK = new FsU();

   private FsU() {
      super("FsU", 0);
   }
}
