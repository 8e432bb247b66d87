package unnamed;

/** An entry of the "float_core" module. */
public final class JOJ extends TypeDescriptor {
   public static final JOJ OVK = new JOJ();

   private JOJ() {
      super("JOJ", 0);
   }
}
