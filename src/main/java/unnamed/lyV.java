package unnamed;

/** An entry of the "float_core" module. */
public final class lyV extends TypeDescriptor {
   public static final lyV Np2 = new lyV();

   private lyV() {
      super("lyV", 0);
   }
}
