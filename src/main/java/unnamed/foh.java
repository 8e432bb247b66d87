package unnamed;

/** An entry of the "float_core" module. */
public final class foh extends TypeDescriptor {
   public static final foh OVK = new foh();

   private foh() {
      super("foh", 0);
   }
}
