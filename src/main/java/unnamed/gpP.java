package unnamed;

/** An entry of the "float_core" module. */
public final class gpP extends TypeDescriptor {
   public static final gpP OVK = new gpP();

   private gpP() {
      super("gpP", 0);
   }
}
