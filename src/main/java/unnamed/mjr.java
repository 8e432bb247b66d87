package unnamed;

/** An entry of the "float_core" module. */
public final class mjr extends TypeDescriptor {
   public static final mjr FGy = new mjr();

   private mjr() {
      super("mjr", 0);
   }
}
