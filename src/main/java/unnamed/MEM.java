package unnamed;

/** An entry of the "float_core" module. */
public final class MEM extends TypeDescriptor {
   public static final MEM duR = new MEM();

   private MEM() {
      super("MEM", 0);
   }
}
