package unnamed;

/** An entry of the "float_core" module. */
public final class dHV extends TypeDescriptor {
   public static final dHV TM = new dHV();

   private dHV() {
      super("dHV", 0);
   }
}
