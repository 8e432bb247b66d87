package unnamed;

/** An entry of the "float_core" module. */
public final class cnP extends TypeDescriptor {
   public static final cnP OVK = new cnP();

   private cnP() {
      super("cnP", 0);
   }
}
