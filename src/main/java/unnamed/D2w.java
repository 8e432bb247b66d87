package unnamed;

/** An entry of the "float_core" module. */
public final class D2w extends TypeDescriptor {
   public static final D2w uZJ = new D2w();

   private D2w() {
      super("D2w", 0);
   }
}
