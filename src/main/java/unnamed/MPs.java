package unnamed;

/** An entry of the "float_core" module. */
public final class MPs extends TypeDescriptor {
   public static final MPs OVK = new MPs();

   private MPs() {
      super("MPs", 0);
   }
}
