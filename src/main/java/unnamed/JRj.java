package unnamed;

/** An entry of the "float_core" module. */
public final class JRj extends TypeDescriptor {
   public static final JRj OVK = new JRj();

   private JRj() {
      super("JRj", 0);
   }
}
