package unnamed;

/** An entry of the "float_core" module. */
public final class N1B extends TypeDescriptor {
   public static final N1B TM = new N1B();

   private N1B() {
      super("N1B", 0);
   }
}
