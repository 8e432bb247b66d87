package unnamed;

/** An entry of the "float_core" module. */
public final class zoa extends TypeDescriptor {
   public static final zoa TM = new zoa();

   private zoa() {
      super("zoa", 0);
   }
}
