package unnamed;

/** An entry of the "float_core" module. */
public final class pke extends TypeDescriptor {
   public static final pke TM = new pke();

   private pke() {
      super("pke", 0);
   }
}
