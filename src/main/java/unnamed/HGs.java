package unnamed;

/** An entry of the "float_core" module. */
public final class HGs extends TypeDescriptor {
   public static final HGs TM = new HGs();

   private HGs() {
      super("HGs", 0);
   }
}
