package unnamed;

/** An entry of the "float_core" module. */
public final class miS extends TypeDescriptor {
   public static final miS L2 = new miS();

   private miS() {
      super("miS", 0);
   }
}
