package unnamed;

/** An entry of the "float_core" module. */
public final class TNA extends TypeDescriptor {
   public static final TNA duR = new TNA();

   private TNA() {
      super("TNA", 0);
   }
}
