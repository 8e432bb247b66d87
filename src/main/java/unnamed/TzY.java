package unnamed;

/** An entry of the "float_core" module. */
public final class TzY extends TypeDescriptor {
   public static final TzY OVK = new TzY();

   private TzY() {
      super("TzY", 0);
   }
}
