package unnamed;

/** An entry of the "float_core" module. */
public final class NJo extends TypeDescriptor {
   public static final NJo TM = new NJo();

   private NJo() {
      super("NJo", 0);
   }
}
