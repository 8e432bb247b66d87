package unnamed;

/** An entry of the "float_core" module. */
public final class TE extends TypeDescriptor {
   public static final TE OVK = new TE();

   private TE() {
      super("TE", 0);
   }
}
