package unnamed;

/** An entry of the "float_core" module. */
public final class grB extends TypeDescriptor {
   public static final grB OVK = new grB();

   private grB() {
      super("grB", 0);
   }
}
