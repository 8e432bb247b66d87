package unnamed;

/** An entry of the "float_core" module. */
public final class dSH extends TypeDescriptor {
   public static final dSH TM = new dSH();

   private dSH() {
      super("dSH", 0);
   }
}
