package unnamed;

/** An entry of the "float_core" module. */
public final class sXm extends TypeDescriptor {
   public static final sXm yEy = new sXm();

   private sXm() {
      super("sXm", 0);
   }
}
