package unnamed;

/** An entry of the "float_core" module. */
public final class yqr extends TypeDescriptor {
   public static final yqr duR = new yqr();

   private yqr() {
      super("yqr", 0);
   }
}
