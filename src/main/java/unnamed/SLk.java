package unnamed;

/** An entry of the "float_core" module. */
public final class SLk extends TypeDescriptor {
   public static final SLk OVK = new SLk();

   private SLk() {
      super("SLk", 0);
   }
}
