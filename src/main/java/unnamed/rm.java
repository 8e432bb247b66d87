package unnamed;

/** An entry of the "float_core" module. */
public final class rm extends TypeDescriptor {
   public static final rm OVK = new rm();

   private rm() {
      super("rm", 0);
   }
}
