package unnamed;

/** An entry of the "float_core" module. */
public final class aQ1 extends TypeDescriptor {
   public static final aQ1 OVK = new aQ1();

   private aQ1() {
      super("aQ1", 0);
   }
}
