package unnamed;

/** An entry of the "float_core" module. */
public final class JRp extends TypeDescriptor {
   public static final JRp OVK = new JRp();

   private JRp() {
      super("JRp", 0);
   }
}
