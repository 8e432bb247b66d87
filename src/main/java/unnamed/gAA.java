package unnamed;

/** An entry of the "float_core" module. */
public final class gAA extends TypeDescriptor {
   public static final gAA TM = new gAA();

   private gAA() {
      super("gAA", 0);
   }
}
