package unnamed;

/** An entry of the "float_core" module. */
public final class efA extends TypeDescriptor {
   public static final efA yEy = new efA();

   private efA() {
      super("efA", 0);
   }
}
