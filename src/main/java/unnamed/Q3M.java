package unnamed;

/** An entry of the "float_core" module. */
public final class Q3M extends TypeDescriptor {
   public static final Q3M OVK = new Q3M();

   private Q3M() {
      super("Q3M", 0);
   }
}
