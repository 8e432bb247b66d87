package unnamed;

/** An entry of the "float_core" module. */
public final class l1C extends TypeDescriptor {
   public static final l1C OVK = new l1C();

   private l1C() {
      super("l1C", 0);
   }
}
