package unnamed;

/** An entry of the "float_core" module. */
public final class wDi extends TypeDescriptor {
   public static final wDi OVK = new wDi();

   private wDi() {
      super("wDi", 0);
   }
}
