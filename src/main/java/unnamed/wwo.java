package unnamed;

/** An entry of the "float_core" module. */
public final class wwo extends TypeDescriptor {
   public static final wwo OVK = new wwo();

   private wwo() {
      super("wwo", 0);
   }
}
