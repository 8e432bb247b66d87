package unnamed;

/** An entry of the "float_core" module. */
public final class PWo extends TypeDescriptor {
   public static final PWo OVK = new PWo();

   private PWo() {
      super("PWo", 0);
   }
}
