package unnamed;

/** An entry of the "float_core" module. */
public final class xXy extends TypeDescriptor {
   public static final xXy OVK = new xXy();

   private xXy() {
      super("xXy", 0);
   }
}
