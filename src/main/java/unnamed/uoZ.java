package unnamed;

/** An entry of the "float_core" module. */
public final class uoZ extends TypeDescriptor {
   public static final uoZ L2 = new uoZ();

   private uoZ() {
      super("uoZ", 0);
   }
}
