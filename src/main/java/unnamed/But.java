package unnamed;

/** An entry of the "float_core" module. */
public final class But extends TypeDescriptor {
   public static final But OVK = new But();

   private But() {
      super("But", 0);
   }
}
