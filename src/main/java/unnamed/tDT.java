package unnamed;

/** An entry of the "float_core" module. */
public final class tDT extends TypeDescriptor {
   public static final tDT OVK = new tDT();

   private tDT() {
      super("tDT", 0);
   }
}
