package unnamed;

/** An entry of the "float_core" module. */
public final class xUS extends TypeDescriptor {
   public static final xUS OVK = new xUS();

   private xUS() {
      super("xUS", 0);
   }
}
