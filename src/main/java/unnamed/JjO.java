package unnamed;

/** An entry of the "float_core" module. */
public final class JjO extends TypeDescriptor {
   public static final JjO TM = new JjO();

   private JjO() {
      super("JjO", 0);
   }
}
