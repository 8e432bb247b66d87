package unnamed;

/** An entry of the "float_core" module. */
public final class PgG extends TypeDescriptor {
   public static final PgG OVK = new PgG();

   private PgG() {
      super("PgG", 0);
   }
}
