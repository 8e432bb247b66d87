package unnamed;

/** An entry of the "float_core" module. */
public final class zLZ extends TypeDescriptor {
   public static final zLZ L2 = new zLZ();

   private zLZ() {
      super("zLZ", 0);
   }
}
