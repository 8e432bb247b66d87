package unnamed;

/** An entry of the "float_core" module. */
public final class wIZ extends TypeDescriptor {
   public static final wIZ OVK = new wIZ();

   private wIZ() {
      super("wIZ", 0);
   }
}
