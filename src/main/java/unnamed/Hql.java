package unnamed;

/** An entry of the "float_core" module. */
public final class Hql extends TypeDescriptor {
   public static final Hql OVK = new Hql();

   private Hql() {
      super("Hql", 0);
   }
}
