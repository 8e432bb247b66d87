package unnamed;

/** An entry of the "float_core" module. */
public final class eLw extends TypeDescriptor {
   public static final eLw TM = new eLw();

   private eLw() {
      super("eLw", 0);
   }
}
