package unnamed;

/** An entry of the "float_core" module. */
public final class lJo extends TypeDescriptor {
   public static final lJo OVK = new lJo();

   private lJo() {
      super("lJo", 0);
   }
}
