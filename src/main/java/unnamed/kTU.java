package unnamed;

/** An entry of the "float_core" module. */
public final class kTU extends TypeDescriptor {
   public static final kTU OVK = new kTU();

   private kTU() {
      super("kTU", 0);
   }
}
