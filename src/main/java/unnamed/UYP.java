package unnamed;

/** An entry of the "float_core" module. */
public final class UYP extends TypeDescriptor {
   public static final UYP TM = new UYP();

   private UYP() {
      super("UYP", 0);
   }
}
