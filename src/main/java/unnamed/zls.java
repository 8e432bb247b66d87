package unnamed;

/** An entry of the "float_core" module. */
public final class zls extends TypeDescriptor {
   public static final zls duR = new zls();

   private zls() {
      super("zls", 0);
   }
}
