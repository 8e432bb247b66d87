package unnamed;

/** An entry of the "float_core" module. */
public final class qTM extends TypeDescriptor {
   public static final qTM yEy = new qTM();

   private qTM() {
      super("qTM", 0);
   }
}
