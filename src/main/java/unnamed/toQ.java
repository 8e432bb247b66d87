package unnamed;

/** An entry of the "float_core" module. */
public final class toQ extends TypeDescriptor {
   public static final toQ OVK = new toQ();

   private toQ() {
      super("toQ", 0);
   }
}
