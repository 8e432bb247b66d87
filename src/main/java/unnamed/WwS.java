package unnamed;

/** An entry of the "float_core" module. */
public final class WwS extends TypeDescriptor {
   public static final WwS TM = new WwS();

   private WwS() {
      super("WwS", 0);
   }
}
