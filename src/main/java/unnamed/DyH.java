package unnamed;

/** An entry of the "float_core" module. */
public final class DyH extends TypeDescriptor {
   public static final DyH OVK = new DyH();

   private DyH() {
      super("DyH", 0);
   }
}
