package unnamed;

/** An entry of the "float_core" module. */
public final class ChangeKind extends TypeDescriptor {
   public static final ChangeKind KV = new ChangeKind();

   private ChangeKind() {
      super("ChangeKind", 0);
   }
}
