package unnamed;

/** An entry of the "float_core" module. */
public final class xvC extends TypeDescriptor {
   public static final xvC OVK = new xvC();

   private xvC() {
      super("xvC", 0);
   }
}
