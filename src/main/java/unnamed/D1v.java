package unnamed;

/** An entry of the "float_core" module. */
public final class D1v extends TypeDescriptor {
   public static final D1v OVK = new D1v();

   private D1v() {
      super("D1v", 0);
   }
}
