package unnamed;

/** An entry of the "float_core" module. */
public final class Xpp extends TypeDescriptor {
   public static final Xpp OVK = new Xpp();

   private Xpp() {
      super("Xpp", 0);
   }
}
