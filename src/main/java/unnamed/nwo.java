package unnamed;

/** An entry of the "float_core" module. */
public final class nwo extends TypeDescriptor {
   public static final nwo OVK = new nwo();

   private nwo() {
      super("nwo", 0);
   }
}
