package unnamed;

/** An entry of the "float_core" module. */
public final class tZ extends TypeDescriptor {
   public static final tZ OVK = new tZ();

   private tZ() {
      super("tZ", 0);
   }
}
