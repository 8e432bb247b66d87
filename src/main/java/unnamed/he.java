package unnamed;

/** An entry of the "float_core" module. */
public final class he extends TypeDescriptor {
   public static final he OVK = new he();

   private he() {
      super("he", 0);
   }
}
