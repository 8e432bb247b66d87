package unnamed;

/** An entry of the "float_core" module. */
public final class yJ extends TypeDescriptor {
   public static final yJ OVK = new yJ();

   private yJ() {
      super("yJ", 0);
   }
}
