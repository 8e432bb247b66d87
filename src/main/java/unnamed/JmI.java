package unnamed;

/** An entry of the "float_core" module. */
public final class JmI extends TypeDescriptor {
   public static final JmI OVK = new JmI();

   private JmI() {
      super("JmI", 0);
   }
}
