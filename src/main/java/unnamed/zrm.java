package unnamed;

/** An entry of the "float_core" module. */
public final class zrm extends TypeDescriptor {
   public static final zrm L2 = new zrm();

   private zrm() {
      super("zrm", 0);
   }
}
