package unnamed;

/** An entry of the "float_core" module. */
public final class Jgd extends TypeDescriptor {
   public static final Jgd OVK = new Jgd();

   private Jgd() {
      super("Jgd", 0);
   }
}
