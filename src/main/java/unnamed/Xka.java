package unnamed;

/** An entry of the "float_core" module. */
public final class Xka extends TypeDescriptor {
   public static final Xka OVK = new Xka();

   private Xka() {
      super("Xka", 0);
   }
}
