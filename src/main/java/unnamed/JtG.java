package unnamed;

/** An entry of the "float_core" module. */
public final class JtG extends TypeDescriptor {
   public static final JtG OVK = new JtG();

   private JtG() {
      super("JtG", 0);
   }
}
