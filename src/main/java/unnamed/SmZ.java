package unnamed;

/** An entry of the "float_core" module. */
public final class SmZ extends TypeDescriptor {
   public static final SmZ OVK = new SmZ();

   private SmZ() {
      super("SmZ", 0);
   }
}
