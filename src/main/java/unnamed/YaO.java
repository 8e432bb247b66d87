package unnamed;

/** An entry of the "float_core" module. */
public final class YaO extends TypeDescriptor {
   public static final YaO TM = new YaO();

   private YaO() {
      super("YaO", 0);
   }
}
