package unnamed;

/** An entry of the "float_core" module. */
public final class FKG extends TypeDescriptor {
   public static final FKG OVK = new FKG();

   private FKG() {
      super("FKG", 0);
   }
}
