package unnamed;

/** An entry of the "float_core" module. */
public final class pJZ extends TypeDescriptor {
   public static final pJZ OVK = new pJZ();

   private pJZ() {
      super("pJZ", 0);
   }
}
