package unnamed;

/** An entry of the "float_core" module. */
public final class VKa extends TypeDescriptor {
   public static final VKa TM = new VKa();

   private VKa() {
      super("VKa", 0);
   }
}
