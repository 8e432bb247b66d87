package unnamed;

/** An entry of the "float_core" module. */
public final class HcV extends TypeDescriptor {
   public static final HcV FGy = new HcV();

   private HcV() {
      super("HcV", 0);
   }
}
