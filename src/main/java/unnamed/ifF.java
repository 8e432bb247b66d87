package unnamed;

/** An entry of the "float_core" module. */
public final class ifF extends TypeDescriptor {
   public static final ifF OVK = new ifF();

   private ifF() {
      super("ifF", 0);
   }
}
