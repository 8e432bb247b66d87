package unnamed;

/** An entry of the "float_core" module. */
public final class E1a extends TypeDescriptor {
   public static final E1a uZJ = new E1a();

   private E1a() {
      super("E1a", 0);
   }
}
