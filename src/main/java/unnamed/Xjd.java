package unnamed;

/** An entry of the "float_core" module. */
public final class Xjd extends TypeDescriptor {
   public static final Xjd OVK = new Xjd();

   private Xjd() {
      super("Xjd", 0);
   }
}
