package unnamed;

/** An entry of the "float_core" module. */
public final class iym extends TypeDescriptor {
   public static final iym L2 = new iym();

   private iym() {
      super("iym", 0);
   }
}
