package unnamed;

/** An entry of the "float_core" module. */
public final class jaI extends TypeDescriptor {
   public static final jaI TM = new jaI();

   private jaI() {
      super("jaI", 0);
   }
}
