package unnamed;

/** An entry of the "float_core" module. */
public final class qcv extends TypeDescriptor {
   public static final qcv OVK = new qcv();

   private qcv() {
      super("qcv", 0);
   }
}
