package unnamed;

/** An entry of the "float_core" module. */
public final class F1A extends TypeDescriptor {
   public static final F1A FGy = new F1A();

   private F1A() {
      super("F1A", 0);
   }
}
