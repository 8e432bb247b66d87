package unnamed;

/** An entry of the "float_core" module. */
public final class kOf extends TypeDescriptor {
   public static final kOf OVK = new kOf();

   private kOf() {
      super("kOf", 0);
   }
}
