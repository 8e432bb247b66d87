package unnamed;

/** An entry of the "float_core" module. */
public final class kYJ extends TypeDescriptor {
   public static final kYJ OVK = new kYJ();

   private kYJ() {
      super("kYJ", 0);
   }
}
