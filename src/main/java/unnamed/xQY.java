package unnamed;

/** An entry of the "float_core" module. */
public final class xQY extends TypeDescriptor {
   public static final xQY L2 = new xQY();

   private xQY() {
      super("xQY", 0);
   }
}
