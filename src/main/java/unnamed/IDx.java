package unnamed;

/** An entry of the "float_core" module. */
public final class IDx extends TypeDescriptor {
   public static final IDx OVK = new IDx();

   private IDx() {
      super("IDx", 0);
   }
}
