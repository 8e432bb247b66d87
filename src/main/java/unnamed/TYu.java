package unnamed;

/** An entry of the "float_core" module. */
public final class TYu extends TypeDescriptor {
   public static final TYu OVK = new TYu();

   private TYu() {
      super("TYu", 0);
   }
}
