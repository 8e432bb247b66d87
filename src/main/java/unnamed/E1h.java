package unnamed;

/** An entry of the "float_core" module. */
public final class E1h extends TypeDescriptor {
   public static final E1h OVK = new E1h();

   private E1h() {
      super("E1h", 0);
   }
}
