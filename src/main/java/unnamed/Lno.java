package unnamed;

/** An entry of the "float_core" module. */
public final class Lno extends TypeDescriptor {
   public static final Lno OVK = new Lno();

   private Lno() {
      super("Lno", 0);
   }
}
