package unnamed;

/** An entry of the "float_core" module. */
public final class AOY extends TypeDescriptor {
   public static final AOY TM = new AOY();

   private AOY() {
      super("AOY", 0);
   }
}
