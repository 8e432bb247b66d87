package unnamed;

/** An entry of the "float_core" module. */
public final class Ziz extends TypeDescriptor {
   public static final Ziz OVK = new Ziz();

   private Ziz() {
      super("Ziz", 0);
   }
}
