package unnamed;

/** An entry of the "float_core" module. */
public final class fQn extends TypeDescriptor {
   public static final fQn OVK = new fQn();

   private fQn() {
      super("fQn", 0);
   }
}
