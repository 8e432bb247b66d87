package unnamed;

/** An entry of the "float_core" module. */
public final class kWv extends TypeDescriptor {
   public static final kWv yEy = new kWv();

   private kWv() {
      super("kWv", 0);
   }
}
