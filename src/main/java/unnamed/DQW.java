package unnamed;

/** An entry of the "float_core" module. */
public final class DQW extends TypeDescriptor {
   public static final DQW TM = new DQW();

   private DQW() {
      super("DQW", 0);
   }
}
