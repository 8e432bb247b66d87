package unnamed;

/** An entry of the "float_core" module. */
public final class b3c extends TypeDescriptor {
   public static final b3c TM = new b3c();

   private b3c() {
      super("b3c", 0);
   }
}
