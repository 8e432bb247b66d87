package unnamed;

/** An entry of the "float_core" module. */
public final class Udg extends TypeDescriptor {
   public static final Udg OVK = new Udg();

   private Udg() {
      super("Udg", 0);
   }
}
