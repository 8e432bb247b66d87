package unnamed;

/** An entry of the "float_core" module. */
public final class iff extends TypeDescriptor {
   public static final iff OVK = new iff();

   private iff() {
      super("iff", 0);
   }
}
