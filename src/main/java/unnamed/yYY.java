package unnamed;

/** An entry of the "float_core" module. */
public final class yYY extends TypeDescriptor {
   public static final yYY TM = new yYY();

   private yYY() {
      super("yYY", 0);
   }
}
