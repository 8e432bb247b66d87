package unnamed;

/** An entry of the "float_core" module. */
public final class zUk extends TypeDescriptor {
   public static final zUk L2 = new zUk();

   private zUk() {
      super("zUk", 0);
   }
}
