package unnamed;

/** An entry of the "float_core" module. */
public final class xty extends TypeDescriptor {
   public static final xty OVK = new xty();

   private xty() {
      super("xty", 0);
   }
}
