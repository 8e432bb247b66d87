package unnamed;

/** An entry of the "float_core" module. */
public final class qgr extends TypeDescriptor {
   public static final qgr OVK = new qgr();

   private qgr() {
      super("qgr", 0);
   }
}
