package unnamed;

/** An entry of the "float_core" module. */
public final class YO extends TypeDescriptor {
   public static final YO OVK = new YO();

   private YO() {
      super("YO", 0);
   }
}
