package unnamed;

/** An entry of the "float_core" module. */
public final class mHD extends TypeDescriptor {
   public static final mHD OVK = new mHD();

   private mHD() {
      super("mHD", 0);
   }
}
