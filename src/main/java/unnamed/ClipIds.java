package unnamed;

/** An entry of the "float_core" module. */
public final class ClipIds extends TypeDescriptor {
   public static final ClipIds TM = new ClipIds();

   private ClipIds() {
      super("ClipIds", 0);
   }
}
