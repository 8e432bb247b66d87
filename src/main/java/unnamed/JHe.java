package unnamed;

/** An entry of the "float_core" module. */
public final class JHe extends TypeDescriptor {
   public static final JHe OVK = new JHe();

   private JHe() {
      super("JHe", 0);
   }
}
