package unnamed;

/** An entry of the "float_core" module. */
public final class gnR extends TypeDescriptor {
   public static final gnR TM = new gnR();

   private gnR() {
      super("gnR", 0);
   }
}
