package unnamed;

/** An entry of the "float_core" module. */
public final class ChangeKindSource extends TypeDescriptor {
   public static final ChangeKindSource TM = new ChangeKindSource();

   private ChangeKindSource() {
      super("ChangeKindSource", 0);
   }
}
