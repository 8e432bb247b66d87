package unnamed;

/** An entry of the "float_core" module. */
public final class dOA extends TypeDescriptor {
   public static final dOA OVK = new dOA();

   private dOA() {
      super("dOA", 0);
   }
}
