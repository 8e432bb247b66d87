package unnamed;

/** An entry of the "float_core" module. */
public final class shE extends TypeDescriptor {
   public static final shE TM = new shE();

   private shE() {
      super("shE", 0);
   }
}
