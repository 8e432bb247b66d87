package unnamed;

/** An entry of the "float_core" module. */
public final class wUD extends TypeDescriptor {
   public static final wUD OVK = new wUD();

   private wUD() {
      super("wUD", 0);
   }
}
