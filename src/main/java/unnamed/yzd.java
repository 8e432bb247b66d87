package unnamed;

/** An entry of the "float_core" module. */
public final class yzd extends TypeDescriptor {
   public static final yzd yEy = new yzd();

   private yzd() {
      super("yzd", 0);
   }
}
