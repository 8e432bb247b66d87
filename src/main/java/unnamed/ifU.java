package unnamed;

/** An entry of the "float_core" module. */
public final class ifU extends TypeDescriptor {
   public static final ifU TM = new ifU();

   private ifU() {
      super("ifU", 0);
   }
}
