package unnamed;

/** An entry of the "float_core" module. */
public final class ZJk extends TypeDescriptor {
   public static final ZJk OVK = new ZJk();

   private ZJk() {
      super("ZJk", 0);
   }
}
