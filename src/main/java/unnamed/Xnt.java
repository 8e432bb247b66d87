package unnamed;

/** An entry of the "float_core" module. */
public final class Xnt extends TypeDescriptor {
   public static final Xnt OVK = new Xnt();

   private Xnt() {
      super("Xnt", 0);
   }
}
