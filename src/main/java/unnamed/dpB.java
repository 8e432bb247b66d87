package unnamed;

/** An entry of the "float_core" module. */
public final class dpB extends TypeDescriptor {
   public static final dpB OVK = new dpB();

   private dpB() {
      super("dpB", 0);
   }
}
