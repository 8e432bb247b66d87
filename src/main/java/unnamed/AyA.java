package unnamed;

/** An entry of the "float_core" module. */
public final class AyA extends TypeDescriptor {
   public static final AyA TM = new AyA();

   private AyA() {
      super("AyA", 0);
   }
}
