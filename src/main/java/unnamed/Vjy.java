package unnamed;

/** An entry of the "float_core" module. */
public final class Vjy extends TypeDescriptor {
   public static final Vjy OVK = new Vjy();

   private Vjy() {
      super("Vjy", 0);
   }
}
