package unnamed;

/** An entry of the "float_core" module. */
public final class Gui extends TypeDescriptor {
   public static final Gui OVK = new Gui();

   private Gui() {
      super("Gui", 0);
   }
}
