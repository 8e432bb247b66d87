package unnamed;

/** An entry of the "float_core" module. */
public final class yXg extends TypeDescriptor {
   public static final yXg TM = new yXg();

   private yXg() {
      super("yXg", 0);
   }
}
