package unnamed;

/** An entry of the "float_core" module. */
public final class yqR extends TypeDescriptor {
   public static final yqR TM = new yqR();

   private yqR() {
      super("yqR", 0);
   }
}
