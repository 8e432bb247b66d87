package unnamed;

/** An entry of the "float_core" module. */
public final class F1B extends TypeDescriptor {
   public static final F1B OVK = new F1B();

   private F1B() {
      super("F1B", 0);
   }
}
