package unnamed;

/** An entry of the "float_core" module. */
public final class Q3 extends TypeDescriptor {
   public static final Q3 OVK = new Q3();

   private Q3() {
      super("Q3", 0);
   }
}
