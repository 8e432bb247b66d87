package unnamed;

/** An entry of the "float_core" module. */
public final class JTv extends TypeDescriptor {
   public static final JTv TM = new JTv();

   private JTv() {
      super("JTv", 0);
   }
}
