package unnamed;

/** An entry of the "float_core" module. */
public final class ihA extends TypeDescriptor {
   public static final ihA OVK = new ihA();

   private ihA() {
      super("ihA", 0);
   }
}
