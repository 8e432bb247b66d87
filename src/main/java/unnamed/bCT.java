package unnamed;

/** An entry of the "float_core" module. */
public final class bCT extends TypeDescriptor {
   public static final bCT OVK = new bCT();

   private bCT() {
      super("bCT", 0);
   }
}
