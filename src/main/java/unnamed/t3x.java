package unnamed;

/** An entry of the "float_core" module. */
public final class t3x extends TypeDescriptor {
   public static final t3x OVK = new t3x();

   private t3x() {
      super("t3x", 0);
   }
}
