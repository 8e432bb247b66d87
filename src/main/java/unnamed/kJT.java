package unnamed;

/** An entry of the "float_core" module. */
public final class kJT extends TypeDescriptor {
   public static final kJT OVK = new kJT();

   private kJT() {
      super("kJT", 0);
   }
}
