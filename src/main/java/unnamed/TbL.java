package unnamed;

/** An entry of the "float_core" module. */
public final class TbL extends TypeDescriptor {
   public static final TbL OVK = new TbL();

   private TbL() {
      super("TbL", 0);
   }
}
