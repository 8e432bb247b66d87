package unnamed;

/** An entry of the "float_core" module. */
public final class FRT extends TypeDescriptor {
   public static final FRT OVK = new FRT();

   private FRT() {
      super("FRT", 0);
   }
}
