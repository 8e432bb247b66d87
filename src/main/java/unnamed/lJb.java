package unnamed;

/** An entry of the "float_core" module. */
public final class lJb extends TypeDescriptor {
   public static final lJb OVK = new lJb();

   private lJb() {
      super("lJb", 0);
   }
}
