package unnamed;

/** An entry of the "float_core" module. */
public final class oDu extends TypeDescriptor {
   public static final oDu TM = new oDu();

   private oDu() {
      super("oDu", 0);
   }
}
