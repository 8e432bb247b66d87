package unnamed;

/** An entry of the "float_core" module. */
public final class dZi extends TypeDescriptor {
   public static final dZi L2 = new dZi();

   private dZi() {
      super("dZi", 0);
   }
}
