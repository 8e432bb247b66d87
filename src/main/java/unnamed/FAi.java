package unnamed;

/** An entry of the "float_core" module. */
public final class FAi extends TypeDescriptor {
   public static final FAi OVK = new FAi();

   private FAi() {
      super("FAi", 0);
   }
}
