package unnamed;

/** An entry of the "float_core" module. */
public final class kf extends TypeDescriptor {
   public static final kf TM = new kf();

   private kf() {
      super("kf", 0);
   }
}
