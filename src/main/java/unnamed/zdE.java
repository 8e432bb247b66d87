package unnamed;

/** An entry of the "float_core" module. */
public final class zdE extends TypeDescriptor {
   public static final zdE TM = new zdE();

   private zdE() {
      super("zdE", 0);
   }
}
